/*
 * Drives the booking flow through the screens with the helpers of AppTestBase. Home menus open the
 * booking form. The form prices its option pairs, checks its inputs and hands a bundle to the
 * order form, which submits an order whose stored record and details screen are then checked.
 * orderForm chains the steps every order test needs: it logs in a given user, picks option cells 0
 * and 3 and presses next. options, fields and price read the form through views, a recursive walk
 * that collects views of one type in layout order, so the indexes used in the tests follow the
 * layout.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.dingdan.Orderdetailstwo;
import com.rk.simon.testrk.fragment.TwowFragment;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.wode.Wodedizhi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Home menus, booking form, order form and the new order's details. */
public class BookingTest extends AppTestBase {

    /**
     * Each of the six home menus must open a booking form whose first option cell has the expected
     * text; index i pairs a menu id with its text, and the null check after each step makes sure
     * one tap started exactly one screen.
     */
    @Test
    public void homeMenusOpenTheirProducts() throws Exception {
        ZhuYeMian home = login("13800000000", "123456");
        // Logging in must leave no started activity queued, or the first menu's check could read
        // it instead of the booking form.
        assertNull(shadowOf(home).getNextStartedActivity());
        int[] menus = {R.id.tr_top_menu_left, R.id.tr_top_menu_center, R.id.tr_button_menu_left,
                R.id.tr_top_menu_right, R.id.tr_top_button_center, R.id.tr_top_button_right};
        String[] firstOptions = {"2小时", "白班育婴", "金牌月嫂", "上午", "日常保洁", "空调"}; // 8001..8004, 0011, 0007
        for (int i = 0; i < menus.length; i++) {
            click(home, menus[i]);
            Yudingfuwu y = next(home, Yudingfuwu.class);
            assertEquals(firstOptions[i], options(y).get(0).getText().toString());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    /**
     * Walks the price rules of the first menu. A range shows until both a duration (cells 0 to 2)
     * and an area (cells 3 to 5) are chosen; then price = unit price × count + 5 × insurance
     * copies. Example: 4 hours with 80 to 120 m² is 180, so count 2 and 3 copies give 360 + 15 =
     * 375.
     */
    @Test
    public void bookingFormPricesOptionsAndGoesOn() throws Exception {
        ZhuYeMian home = login("13800000000", "123456");
        click(home, R.id.tr_top_menu_left); // 8001 家务服务, insurance 5 a copy
        Yudingfuwu y = next(home, Yudingfuwu.class);
        List<MyTextView> o = options(y); // 2小时 3小时 4小时 | 80平米以下 80至120平米 120平米以上
        assertEquals("80-200", price(y));
        o.get(4).performClick();
        assertFalse(o.get(4).isSelectedOption()); // the second parameter waits for the first
        o.get(1).performClick();
        assertEquals("80-200", price(y)); // three entries still match
        o.get(4).performClick();
        // With no insurance typed the field holds one copy, which the 5 on top of 140 shows.
        assertEquals("145", price(y)); // 140 + one insurance copy
        o.get(2).performClick(); // a new first choice clears the others
        assertFalse(o.get(4).isSelectedOption());
        assertEquals("80-200", price(y));
        fields(y.findViewById(R.id.llMylayout)).get(0).setText("2");
        assertEquals("80-200", price(y)); // no price is held for the count
        fields(y.findViewById(R.id.llMylayout)).get(0).setText("1");
        o.get(4).performClick();
        // 180 for the 4-hour, 80 to 120 m² pair plus one 5-unit copy.
        assertEquals("185", price(y));
        fields(y.findViewById(R.id.llMylayout)).get(0).setText("2"); // count
        // 2 × 180 + 5 = 365: the count multiplies the unit price but not the insurance.
        assertEquals("365", price(y));
        fields(y.findViewById(R.id.ll_InsuranceBuy)).get(0).setText("3");
        // 2 × 180 + 3 × 5 = 375.
        assertEquals("375", price(y));

        // The service details screen shows the menu's range, not the price chosen on the form.
        click(y, R.id.fuwuxiangqing);
        Activity details = next(y, ServerDetailsActivity.class);
        assertEquals("家务服务", text(details, R.id.tv_sd_productname));
        assertEquals("80-200", text(details, R.id.tv_sd_price));
        assertTrue(text(details, R.id.tv_sd_introduce).startsWith("上门家务"));

        // The extras carry the total as the int Ostatus (375 from above) and the count as the
        // string Num; the chosen price row travels as ProductJson and the payment choices as a
        // JSON object with a three-entry Payment array.
        click(y, R.id.btn_BuyServiceNext);
        Bundle b = shadowOf(y).getNextStartedActivity().getExtras();
        assertEquals(1, b.getInt("Sid"));
        assertEquals("家务服务", b.getString("OType"));
        assertEquals(375, b.getInt("Ostatus"));
        assertEquals("2", b.getString("Num"));
        assertEquals("家务服务", b.getString("productname"));
        JSONObject product = new JSONObject(b.getString("ProductJson"));
        assertEquals(108, product.getInt("PriceId"));
        assertEquals(3, new JSONObject(b.getString("payment")).getJSONArray("Payment").length());
    }

    /**
     * Next checks run in form order: duration, then area, then insurance count, each with its own
     * alert and no screen started. Both count fields also cut input to nine characters, so 11
     * digits keep the first 9.
     */
    @Test
    public void bookingFormAlerts() throws Exception {
        ZhuYeMian home = login("13800000000", "123456");
        click(home, R.id.tr_top_menu_left);
        Yudingfuwu y = next(home, Yudingfuwu.class);
        click(y, R.id.btn_BuyServiceNext);
        assertEquals("请选择服务时长", alert());
        options(y).get(0).performClick();
        click(y, R.id.btn_BuyServiceNext);
        assertEquals("请选择房屋面积", alert());
        options(y).get(3).performClick();
        // The insurance field is cleared to reach the third check; its default of one copy would
        // otherwise let the form go on.
        fields(y.findViewById(R.id.ll_InsuranceBuy)).get(0).setText("");
        click(y, R.id.btn_BuyServiceNext);
        assertEquals("请输入家政意外险份数", alert());
        assertNull(shadowOf(y).getNextStartedActivity());
        for (View box : new View[] {y.findViewById(R.id.llMylayout), y.findViewById(R.id.ll_InsuranceBuy)}) {
            EditText count = fields(box).get(0);
            count.setText("12345678901");
            assertEquals("123456789", count.getText().toString());
        }
    }

    /**
     * Submit checks contact name, then phone, then address. The phone field is cleared because the
     * form fills it with the user's phone.
     */
    @Test
    public void orderFormAlerts() throws Exception {
        TianXieDingDan t = orderForm(newUser("123456"));
        click(t, R.id.btn_order_submit);
        assertEquals("请输入联系人", alert());
        type(t, R.id.et_order_contactname, "张三");
        type(t, R.id.et_order_contactphone, "");
        click(t, R.id.btn_order_submit);
        assertEquals("请输入联系电话", alert());
        type(t, R.id.et_order_contactphone, "13712345678");
        click(t, R.id.btn_order_submit);
        assertEquals("请输入服务地址", alert());
        assertNull(shadowOf(t).getNextStartedActivity());
    }

    /**
     * Completes an order for a new user and reads it back through OrderListAPI; a fresh account
     * holds only this order, so index 0 is it.
     */
    @Test
    public void submittedOrderIsStoredUnpaid() throws Exception {
        String phone = newUser("123456");
        TianXieDingDan t = orderForm(phone);
        assertEquals("家电清洗", text(t, R.id.tv_order_productname));
        assertEquals("120", text(t, R.id.tv_order_total));
        assertEquals(phone, text(t, R.id.et_order_contactphone));
        type(t, R.id.et_order_contactname, "张三");
        click(t, R.id.btn_order_chooseaddress);
        // The address button starts Wodedizhi for a result with the extra uid1; the result
        // returned under request code 1 with addressresult is copied into the address field.
        ShadowActivity.IntentForResult pick = shadowOf(t).getNextStartedActivityForResult();
        assertEquals(Wodedizhi.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("aa", pick.intent.getStringExtra("uid1"));
        shadowOf(t).receiveResult(pick.intent, 1, new Intent().putExtra("addressresult", "示例路2号"));
        assertEquals("示例路2号", text(t, R.id.et_order_address));
        type(t, R.id.et_order_remarks, "请带工具");
        RadioGroup pays = t.findViewById(R.id.rg_order_payment);
        assertEquals("会员卡支付", ((RadioButton) pays.getChildAt(0)).getText().toString());
        ((RadioButton) pays.getChildAt(1)).performClick(); // 支付宝
        click(t, R.id.btn_order_submit);
        String oid = shadowOf(t).getNextStartedActivity().getStringExtra("Oid");

        // The request names the user by the numeric uid of the logged-in user and asks for page 1
        // with up to 10 orders.
        JSONObject body = new JSONObject().put("SeekerUid", Integer.parseInt(UserItem.getUsers().getUid()))
                .put("OrderStatus", 0).put("OrderId", "").put("PageNum", 1).put("PageSize", 10);
        JSONArray orders = api("OrderListAPI", body).getJSONObject("ReqBody").getJSONArray("OrderItem");
        assertEquals(1, orders.length());
        JSONObject order = orders.getJSONObject(0);
        assertEquals(oid, order.getString("Oid"));
        assertEquals(6, order.getInt("Sid"));
        // A new order is stored with Orderstatus 1 and Paystatus 0, unpaid; Paytype 2 comes from
        // the second radio button, and Ostatus holds the 120 total.
        assertEquals(1, order.getInt("Orderstatus"));
        assertEquals(0, order.getInt("Paystatus"));
        assertEquals(2, order.getInt("Paytype"));
        assertEquals(120, order.getInt("Ostatus"));
        assertEquals("张三", order.getString("Seekername"));
        assertEquals(phone, order.getString("Seekerphone"));
        assertEquals("示例路2号", order.getString("Oadderss"));
        assertEquals("请带工具", order.getString("Orrest"));
    }

    /**
     * The details of a just-submitted order echo its id, product, price, status texts and address,
     * list the chosen parameters under ll_chanpin and show the pay button because it is unpaid.
     */
    @Test
    public void newOrderDetailsAndButtons() throws Exception {
        TianXieDingDan t = orderForm(newUser("123456"));
        type(t, R.id.et_order_contactname, "李四");
        type(t, R.id.et_order_address, "示例路3号");
        click(t, R.id.btn_order_submit);
        Orderdetailstwo d = next(t, Orderdetailstwo.class);
        String oid = d.getIntent().getStringExtra("Oid");
        assertEquals(oid, text(d, R.id.tv_detailsOido));
        assertEquals("家电清洗", text(d, R.id.tv_fuwuchanpinmingcheno));
        assertEquals("120", text(d, R.id.tv_fuwujiageo));
        assertEquals("下单", text(d, R.id.txt_dingdanzhuangtai));
        assertEquals("未支付", text(d, R.id.tv_zhifuzhuangtai));
        assertEquals("示例路3号", text(d, R.id.tv_fuwudizhi));
        assertEquals("示例家政服务有限公司", text(d, R.id.tv_fuwushanghu));
        assertTrue(text(d, R.id.tv_fuwushijian).matches("\\d{4}-\\d{2}-\\d{2}")); // the chosen service date
        List<String> params = new ArrayList<>();
        for (TextView v : views(d.findViewById(R.id.ll_chanpin), TextView.class, new ArrayList<>())) {
            params.add(v.getText().toString());
        }
        assertTrue(params.contains("空调") && params.contains("上门拆洗"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_fukuan).getVisibility());

        // The orders button returns to the main screen with the order tab's fragment as the
        // visible one.
        click(d, R.id.btn_dingdan);
        ZhuYeMian main = next(d, ZhuYeMian.class);
        Fragment shown = null;
        // Keeps the last fragment that is not hidden; the test expects it to be TwowFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (!f.isHidden()) shown = f;
        assertTrue(shown instanceof TwowFragment);

        // A new details screen is built from the same intent to test the pay button, which must
        // open Pay showing the same order id.
        d = start(Orderdetailstwo.class, d.getIntent());
        click(d, R.id.btn_fukuan);
        Pay pay = next(d, Pay.class);
        assertEquals(oid, text(pay, R.id.tv_soid));
    }

    // ---------------------------------------------------------------- steps

    /** A fresh user (registered at the stand-in) books 家电清洗 空调 上门拆洗 (120) and reaches the order form. */
    private static TianXieDingDan orderForm(String phone) throws Exception {
        ZhuYeMian home = login(phone, "123456");
        click(home, R.id.tr_top_button_right);
        Yudingfuwu y = next(home, Yudingfuwu.class);
        // Cells 0 and 3 on this menu give the 空调 上门拆洗 product priced 120 that the order tests
        // expect.
        options(y).get(0).performClick();
        options(y).get(3).performClick();
        click(y, R.id.btn_BuyServiceNext);
        return next(y, TianXieDingDan.class);
    }

    /** The option cells of the booking form, in order. */
    private static List<MyTextView> options(Activity y) {
        return views(y.findViewById(R.id.llMylayout), MyTextView.class, new ArrayList<>());
    }

    /**
     * Every EditText under root in layout order; index 0 is the first count field of a box.
     */
    private static List<EditText> fields(View root) {
        return views(root, EditText.class, new ArrayList<>());
    }

    /**
     * Depth-first walk: v is tested before its children, so a matching container comes before its
     * contents and list order follows the layout; found is filled in place and returned.
     */
    private static <T extends View> List<T> views(View v, Class<T> type, List<T> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), type, found);
        }
        return found;
    }

    /** The price the booking form shows, next to its label. */
    private static String price(Activity y) {
        // The price is the text view right after the 服务价格: label in layout order, so the same read
        // gives the range or the computed total.
        List<TextView> texts = views(y.findViewById(R.id.llMylayout), TextView.class, new ArrayList<>());
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).getText().toString().equals("服务价格:")) return texts.get(i + 1).getText().toString();
        }
        // Fails the test when the form shows no price label.
        throw new AssertionError("no price shown");
    }
}
