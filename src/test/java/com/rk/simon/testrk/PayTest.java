package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rk.simon.testrk.dingdan.Orderdetails;
import com.rk.simon.testrk.dingdan.Orderdetailstwo;
import com.rk.simon.testrk.util.Utils;
import com.tencent.mm.sdk.modelpay.PayReq;

import net.sourceforge.simcpux.MD5;

import org.json.JSONObject;
import org.junit.Test;

/** Paying an unpaid order: membership card, Alipay, WeChat. */
public class PayTest extends AppTestBase {

    /** Logs in and opens Pay from the order's details. */
    private static Pay pay(String phone, String oid) throws Exception {
        login(phone, "123456");
        Orderdetails details = start(Orderdetails.class, new Intent().putExtra("Oid", oid));
        click(details, R.id.btn_fukuan);
        return next(details, Pay.class);
    }

    private static String checkedType(Pay pay) {
        RadioGroup types = pay.findViewById(R.id.rdg_zhifufanshi);
        assertEquals(3, types.getChildCount());
        // Answers the label of the radio button that is checked when Pay opens.
        return ((RadioButton) pay.findViewById(types.getCheckedRadioButtonId())).getText().toString();
    }

    private static int paystatus(String oid) throws Exception {
        // OrderViewAPI takes the bare Oid string as its body, not an object.
        return api("OrderViewAPI", oid).getJSONObject("ReqBody").getJSONObject("OrderView").getInt("Paystatus");
    }

    /** Pays the order by card with payment password 123456; returns the alert shown. */
    private static String cardPayAlert(String phone, String oid) throws Exception {
        Pay pay = pay(phone, oid);
        type(pay, R.id.et_zhifumima, "123456");
        click(pay, R.id.btn_pay);
        // The newest alert's message, or null if the click showed none.
        return alert();
    }

    /** A finger's tap, which a disabled view does not take (performClick would). */
    private static void tap(View v) {
        // Down then up at (1, 1) goes through touch handling, which honours the view's enabled
        // state.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, 1, 1, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    @Test
    public void cardPaymentMarksOrderPaid() throws Exception {
        String phone = newPhone();
        String oid = createOrder(newUser(phone, "6688005601"), 1);
        Pay pay = pay(phone, oid);
        assertEquals(oid, text(pay, R.id.tv_soid));
        // The created order costs ¥140 and is shown without decimals.
        assertEquals("140", text(pay, R.id.tv_zhifujine));
        assertEquals("会员卡支付", checkedType(pay));
        type(pay, R.id.et_zhifumima, "123456");
        click(pay, R.id.btn_pay);
        assertEquals("会员卡支付成功！", alert());
        confirm();
        // Confirming the success alert reopens the details screen, now showing the order as paid.
        Orderdetails paid = next(pay, Orderdetails.class);
        assertEquals("已支付", text(paid, R.id.tv_zhifuzhuangtai));

        click(paid, R.id.btn_fukuan);
        Pay again = next(paid, Pay.class);
        assertEquals("订单已支付", text(again, R.id.qrzh));
        type(again, R.id.et_zhifumima, "123456");
        // The alert shown before the tap; if the same one is still newest afterwards, the tap
        // started no payment.
        AlertDialog shown = latestAlert();
        tap(again.findViewById(R.id.btn_pay));
        assertSame(shown, latestAlert());   // a paid order takes no second payment
    }

    @Test
    public void cardPaymentAlertsChangeNothing() throws Exception {
        String phone = newPhone();
        String oid = createOrder(newUser(phone, "6688005602"), 1);
        Pay pay = pay(phone, oid);
        click(pay, R.id.btn_pay);
        // An empty password field alerts before any request is sent.
        assertEquals("请输入支付密码！", alert());
        type(pay, R.id.et_zhifumima, "654321");
        click(pay, R.id.btn_pay);
        assertEquals("会员卡支付失败！", alert());
        // Paystatus 0 means unpaid: a wrong payment password leaves the order as it was.
        assertEquals(0, paystatus(oid));

        // Each pair gives the card to bind (null binds none) and the alert a card payment must
        // show for that account.
        String[][] cards = {{null, "支付失败，没绑定会员卡！"}, {"6688005603", "支付失败，会员卡已挂失！"},
                {"6688005604", "支付失败，会员卡余额不足！"}};
        for (String[] c : cards) {
            String p = newPhone();
            assertEquals(c[1], cardPayAlert(p, createOrder(newUser(p, c[0]), 1)));
        }
        assertEquals("支付失败，会员卡已销卡！", cardPayAlert("13800000056", createOrder(56, 1)));

        String p = newPhone();
        int uid = newUser(p, null);
        Pay lookupFails = pay(p, createOrder(uid, 1));
        api("UserPwdAPI", new JSONObject().put("UserId", uid).put("UserName", p)   // changed on another device
                .put("OldPwd", Utils.MD5("123456", "GB2312")).put("NewPwd", Utils.MD5("222222", "GB2312")));
        type(lookupFails, R.id.et_zhifumima, "123456");
        // Pay still holds the old login password, so the card lookup fails and is reported as no
        // bound card.
        click(lookupFails, R.id.btn_pay);
        assertEquals("支付失败，没绑定会员卡！", alert());
    }

    @Test
    public void alipayShowsOrderAndEndsUnpaid() throws Exception {
        String phone = newPhone();
        // Paytype 2 starts with Alipay checked; Pay is reached here through Orderdetailstwo.
        String oid = createOrder(newUser(phone, null), 2);
        login(phone, "123456");
        Orderdetailstwo two = start(Orderdetailstwo.class, new Intent().putExtra("Oid", oid));
        click(two, R.id.btn_fukuan);
        Pay pay = next(two, Pay.class);
        assertEquals("支付宝", checkedType(pay));
        click(pay, R.id.btn_pay);
        AliPayActivity ali = next(pay, AliPayActivity.class);
        // Subject and description both show the order's OType; the price shows 140.
        assertEquals("家务服务", text(ali, R.id.product_subject));
        assertEquals("家务服务", text(ali, R.id.shangpinmiaoshu));
        assertEquals("140", text(ali, R.id.product_price));
        click(ali, R.id.btn_alipay_pay);
        // The Alipay result arrives from another thread, so the test idles until the alert
        // appears.
        assertEquals("支付未完成", awaitAlert("支付未完成"));
        assertEquals(0, paystatus(oid));
    }

    @Test
    public void wechatGetsPrepaySignsItAndEndsUnpaid() throws Exception {
        String phone = newPhone();
        String oid = createOrder(newUser(phone, null), 3);
        Pay pay = pay(phone, oid);
        assertEquals("微信支付", checkedType(pay));
        holdBackend(3000);   // a slow network: the one prepay request is answered through the callback
        long tapping = System.nanoTime();
        pay.findViewById(R.id.btn_pay).performClick();
        // The backend is held for 3 s, yet the click returns within 2 s: the prepay request does
        // not block the UI thread.
        assertTrue(System.nanoTime() - tapping < 2_000_000_000L);
        idle();
        // After idling, the held answer has arrived and its callback shows the toast.
        assertEquals("获取成功", toast());
        PayReq r = pay.reqs; // handed to IWXAPI.sendReq
        assertTrue(r.prepayId.startsWith("wx") && r.nonceStr.length() > 0 && r.timeStamp.length() > 0);
        // Parameters in alphabetical key order with the key appended; the signature must be this
        // string's upper-case MD5.
        String signed = "appid=YOUR_WX_APP_ID&noncestr=" + r.nonceStr + "&package=Sign=WXPay&partnerid=YOUR_MCH_ID"
                + "&prepayid=" + r.prepayId + "&timestamp=" + r.timeStamp + "&key=YOUR_API_KEY";
        assertEquals(MD5.getMessageDigest(signed.getBytes()).toUpperCase(), r.sign);
        // Pay finishes itself after handing the request on, and the order stays unpaid.
        assertTrue(pay.isFinishing());
        assertEquals(0, paystatus(oid));
    }
}
