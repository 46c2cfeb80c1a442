package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rk.simon.testrk.dingdan.Orderdetails;
import com.rk.simon.testrk.dingdan.Orderdetailstwo;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.xlistview.XListView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;

/** The orders tab, order details, cancel and refund. */
public class OrdersTest extends AppTestBase {

    /** The row at position of the orders list (0 is XListView's header). */
    private static View row(Activity main, int position) {
        ListView list = main.findViewById(R.id.list01);
        // A null convertView makes the adapter inflate a new row on each call, so the result only
        // mirrors the shown row's data, not the on-screen view itself.
        return list.getAdapter().getView(position, null, list);
    }

    private static void touch(View v, int action, float y) {
        // Down time and event time are both 0 and x is fixed at 10; only y varies between calls,
        // which is all a vertical drag needs.
        MotionEvent e = MotionEvent.obtain(0, 0, action, 10, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** TwowFragment posts its refresh and load-more work two seconds later. */
    private static void waitTwoSeconds() {
        // idleFor advances the looper's clock and runs tasks that fall due, so the delayed work
        // runs at once without a real two-second sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Orderdetails details(String oid) {
        // start idles until the waiting dialog closes, so the order view's answer is on screen
        // before the caller asserts.
        return start(Orderdetails.class, new Intent().putExtra("Oid", oid));
    }

    @Test
    public void ordersTabPagesRefreshesAndOpensDetails() throws Exception {
        String phone = newPhone();
        int uid = newUser(phone, null);
        // Twelve orders are more than the first page holds, so a second page exists for load-more.
        for (int k = 0; k < 12; k++) createOrder(uid, 1);
        ZhuYeMian main = login(phone, "123456");
        click(main, R.id.main_tab_order);
        XListView list = main.findViewById(R.id.list01);
        // Header, ten orders of the first page, and the load-more footer.
        assertEquals(1 + 10 + 1, list.getAdapter().getCount());

        // Made after the tab loaded, so it shows up only once the list refreshes.
        String newest = createOrder(uid, 1);
        touch(list, MotionEvent.ACTION_DOWN, 10);
        // Ten moves of 30 px drag from y 10 to 300, far enough to trigger the pull-down refresh.
        for (int y = 30; y <= 300; y += 30) touch(list, MotionEvent.ACTION_MOVE, y);
        touch(list, MotionEvent.ACTION_UP, 300);
        waitTwoSeconds();
        // The count stays 12: refresh reloads page one instead of appending, with the newest order
        // at row 1.
        assertEquals(1 + 10 + 1, list.getAdapter().getCount());
        assertEquals(newest, text(row(main, 1), R.id.tv_itemoid));

        ListAdapter a = list.getAdapter();
        // The footer row's first child is the view that loads more.
        View more = ((ViewGroup) a.getView(a.getCount() - 1, null, list)).getChildAt(0);
        more.performClick();
        waitTwoSeconds();
        // All 13 orders (twelve plus the newest) now show between header and footer.
        assertEquals(1 + 13 + 1, list.getAdapter().getCount());
        more.performClick();
        waitTwoSeconds();
        // A third page has nothing left, so a toast says so and the footer hides.
        assertEquals("数据已加载完毕", toast());
        assertEquals(View.GONE, more.getVisibility());

        String oid = text(row(main, 13), R.id.tv_itemoid);
        // Row 13 is the last order; the item click opens its details.
        list.performItemClick(row(main, 13), 13, 13);
        assertEquals(oid, text(next(main, Orderdetails.class), R.id.tv_detailsOid));
    }

    @Test
    public void detailsShowOrderRecordsParamsAndOneSectionAtATime() throws Exception {
        Orderdetails d = details("202401160001"); // the demo user's 家家洁 order with two visits' records
        assertEquals("完成", text(d, R.id.txt_dingdanzhuangtai));
        assertEquals("家家洁", text(d, R.id.tv_fuwuchanpinmingchen));
        assertEquals("李阿姨", text(d, R.id.tv_fuwuyuan));
        assertEquals("已支付", text(d, R.id.tv_zhifuzhuangtai));
        assertEquals("HT202401160001", text(d, R.id.tv_hetonghao));
        ViewGroup params = d.findViewById(R.id.ll_chanpin);
        assertEquals(2 + 4, params.getChildCount()); // product name and price rows, then the four parameters
        ViewGroup first = (ViewGroup) params.getChildAt(2);
        assertEquals("保洁类型：", ((TextView) ((ViewGroup) first.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("日常保洁", ((TextView) ((ViewGroup) first.getChildAt(1)).getChildAt(0)).getText().toString());

        // Parallel arrays: headers[h] opens sections[h], so both must keep the same order.
        int[] headers = {R.id.rl_jiben, R.id.rl_mingxi, R.id.rl_hetong, R.id.rl_fuwumingxi, R.id.rl_chanpin};
        int[] sections = {R.id.ll_jiben, R.id.ll_mingxi, R.id.ll_hetong, R.id.ll_fuwumingxi, R.id.ll_chanpin};
        assertTrue(d.findViewById(R.id.rl_fuwumingxi).isShown()); // shown for 家家洁 only
        assertEquals(View.GONE, details("202401150001").findViewById(R.id.rl_fuwumingxi).getVisibility());
        for (int h = 0; h < headers.length; h++) {
            click(d, headers[h]);
            for (int s = 0; s < sections.length; s++) {
                // Only the section of the clicked header is visible; every other section is gone.
                assertEquals(h == s ? View.VISIBLE : View.GONE, d.findViewById(sections[s]).getVisibility());
            }
        }

        // The loop ended on rl_chanpin, so this click shows the service records list again.
        click(d, R.id.rl_fuwumingxi);
        ListView records = d.findViewById(R.id.list);
        assertTrue(records.isShown());
        // One record per visit: this order has two.
        assertEquals(2, records.getAdapter().getCount());
        View second = records.getAdapter().getView(1, null, records);
        assertEquals("李阿姨", text(second, R.id.tv_fuwuyuantwo));
        assertEquals("2024-01-27 14:00", text(second, R.id.tv_kaishishijian));
        assertEquals("窗户玻璃很亮", text(second, R.id.tv_wodeyijian));
    }

    @Test
    public void cancelReturnsToOrdersTabWithNewStatusUnlessAlreadyCancelledOrReturned() throws Exception {
        String phone = newPhone();
        createOrder(newUser(phone, null), 1);
        ZhuYeMian main = login(phone, "123456");
        click(main, R.id.main_tab_order);
        ((ListView) main.findViewById(R.id.list01)).performItemClick(row(main, 1), 1, 1);
        Orderdetails d = next(main, Orderdetails.class);
        click(d, R.id.btn_chexiaodingdan);
        // Confirming the alert takes the user back to the main screen with the orders list
        // showing.
        assertEquals("撤销订单成功", alert());
        confirm();
        ZhuYeMian back = next(d, ZhuYeMian.class);
        assertTrue(back.findViewById(R.id.list01).isShown());
        assertEquals("撤销", text(row(back, 1), R.id.tv_itemstatus));

        click(details("202401150056"), R.id.btn_chexiaodingdan); // deposit paid, then returned (12)
        assertEquals("该订单已撤销或已退单", alert());
    }

    @Test
    public void missingOrderOrUnreadableProductOpensWithoutCrash() throws Exception {
        details("209901010001");
        assertEquals("查询失败", alert());

        String phone = newPhone();
        // An unreadable ProductJson must still let both detail screens and Pay open.
        String oid = createOrder(newUser(phone, null), 1, "not json");
        login(phone, "123456");
        assertEquals(oid, text(start(Orderdetailstwo.class, new Intent().putExtra("Oid", oid)), R.id.tv_detailsOido));
        Orderdetails d = details(oid);
        assertEquals(oid, text(d, R.id.tv_detailsOid));
        click(d, R.id.btn_fukuan);
        assertEquals(oid, text(next(d, Pay.class), R.id.tv_soid));
    }

    @Test
    public void refundIsRecordedForPaidOrderAndRefusedForUnpaid() throws Exception {
        String phone = newPhone();
        // Binding a card also sets payment password 123456, which UserPaymentAPI needs below.
        int uid = newUser(phone, "6688005606");
        String paid = createOrder(uid, 1);
        String md5 = Utils.MD5("123456", "GB2312");
        // Pays over HTTP with the payment action, so the order is already paid before the details
        // screen opens.
        api("UserPaymentAPI", new JSONObject().put("UserId", uid).put("PassWord", md5).put("Oid", paid).put("PayPwd", md5));
        click(details(paid), R.id.btn_shenqingtuikuan);
        assertEquals("退款申请已提交！", toast());
        assertEquals("退款申请", text(details(paid), R.id.txt_dingdanzhuangtai));

        // A fresh unpaid order: the refund request is refused.
        click(details(createOrder(uid, 1)), R.id.btn_shenqingtuikuan);
        assertEquals("申请失败", alert());
    }
}
