/*
 * Tests the My tab's screens, using the demo login for tests that only read and fresh users from
 * newUser for tests that change account data. open() selects the My tab, taps a row and returns
 * the screen it started. Validation tests read each alert in order, and confirm() dismisses
 * success dialogs. Stored results are read back through api(), texts and codes sent by SMS through
 * sms() and smsCode(), and late answers through idle(), holdBackend, awaitAlert and awaitBitmap.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.rk.simon.testrk.core.ACache;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.wode.Bangdinghuiyuanka;
import com.rk.simon.testrk.wode.Erweima;
import com.rk.simon.testrk.wode.Tiaoxingma;
import com.rk.simon.testrk.wode.Wodedizhi;
import com.rk.simon.testrk.wode.Wodezhanghu;
import com.rk.simon.testrk.wode.XiugaiGerenziliao;
import com.rk.simon.testrk.wode.XiugaidenglumimaActivity;
import com.rk.simon.testrk.wode.Xiugaizhifumima;
import com.rk.simon.testrk.wode.Zhanghucongzhi;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The My tab and its screens: profile, passwords, account, card, recharge, QR code and barcode. */
public class MyTabTest extends AppTestBase {
    /**
     * Phone of the account the read-only tests log in with, password 123456.
     */
    static final String DEMO = "13800000000";

    /** Taps a row of the My tab; answers the screen it opens. */
    static <T extends Activity> T open(ZhuYeMian main, int row, Class<T> cls) throws Exception {
        click(main, R.id.main_tab_my);
        click(main, row);
        return next(main, cls);
    }

    @Test
    public void myTabShowsPhoneAndRowsOpenTheirScreens() throws Exception {
        ZhuYeMian main = login(DEMO, "123456");
        click(main, R.id.main_tab_my);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_user_info).getVisibility());
        assertEquals(DEMO, text(main, R.id.tv_my_user_phone));
        int[] rows = {R.id.more_page_row2, R.id.more_page_row3, R.id.more_page_row4, R.id.more_page_row8,
                R.id.more_page_row5, R.id.more_page_row6, R.id.more_page_row9};
        Class<?>[] screens = {XiugaiGerenziliao.class, XiugaidenglumimaActivity.class, Xiugaizhifumima.class,
                Wodezhanghu.class, Erweima.class, Tiaoxingma.class, Wodedizhi.class};
        // Row k must start screens[k]; the started intent is read right away, so the next row's
        // check sees only its own start.
        for (int k = 0; k < rows.length; k++) {
            click(main, rows[k]);
            assertEquals(screens[k].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void profileIsSavedAndIdCardChecked() throws Exception {
        String phone = newUser("111111");
        ZhuYeMian main = login(phone, "111111");
        XiugaiGerenziliao p = open(main, R.id.more_page_row2, XiugaiGerenziliao.class);
        assertEquals(phone, text(p, R.id.etPhone));
        assertEquals(phone + "@example.com", text(p, R.id.etEmail));
        type(p, R.id.etNickName, "小王");
        type(p, R.id.kName, "12345");
        click(p, R.id.btnEditUserinfoSubmit);
        assertEquals("请输入正确的身份证", alert());
        // Five digits fail the ID card check before anything is sent, which this read confirms by
        // the still empty CardId; the password is sent hashed with Utils.MD5 over GB2312.
        JSONObject stored = api("LoginAPI", new JSONObject().put("UserName", phone)
                .put("UserPwd", Utils.MD5("111111", "GB2312"))).getJSONObject("ReqBody");
        assertEquals("", stored.getString("CardId"));   // nothing was sent with the wrong number
        type(p, R.id.kName, "110101199001011234");
        click(p, R.id.btnEditUserinfoSubmit);
        assertEquals("个人资料修改成功！", toast());
        assertTrue(p.isFinishing());
        // A valid 18-character number is saved and written into the cached usercookies; on
        // reopening, the field shows it and can no longer take focus.
        assertTrue(ACache.get(p).getAsString("usercookies").contains("110101199001011234"));

        p = open(main, R.id.more_page_row2, XiugaiGerenziliao.class);
        assertEquals("小王", text(p, R.id.etNickName));
        assertEquals("110101199001011234", text(p, R.id.kName));
        assertFalse(p.findViewById(R.id.kName).isFocusable());
    }

    @Test
    public void loginPasswordChangeSendsToLoginWithNewPassword() throws Exception {
        String phone = newUser("111111");
        XiugaidenglumimaActivity c = open(login(phone, "111111"), R.id.more_page_row3, XiugaidenglumimaActivity.class);
        // Checks run in order: empty fields, mismatched repeat, wrong old password. Success leads
        // to login, where the old password fails and the new one logs in.
        click(c, R.id.bt_update_pwd);
        assertEquals("密码不能为空", alert());
        type(c, R.id.et_old_pwd, "999999");
        type(c, R.id.et_new_pwd, "222222");
        type(c, R.id.et_repeat_new_pwd, "222223");
        click(c, R.id.bt_update_pwd);
        assertEquals("两次输入的新密码不一致", alert());
        type(c, R.id.et_repeat_new_pwd, "222222");
        click(c, R.id.bt_update_pwd);
        assertEquals("密码修改失败", alert());
        type(c, R.id.et_old_pwd, "111111");
        click(c, R.id.bt_update_pwd);
        assertEquals("密码修改成功，请重新登录", alert());
        confirm();
        LoginActivity login = next(c, LoginActivity.class);
        type(login, R.id.login_input_name, phone);
        type(login, R.id.login_input_pwd, "111111");
        click(login, R.id.bt_login_code);
        assertEquals("登录失败", alert());
        login(phone, "222222");
    }

    @Test
    public void paymentPasswordIsSetWithSmsCode() throws Exception {
        String phone = newUser("111111");
        Xiugaizhifumima z = open(login(phone, "111111"), R.id.more_page_row4, Xiugaizhifumima.class);
        assertEquals(phone, text(z, R.id.et_shoujihaoma));
        // An 11-digit number that fails the phone check is refused before any code is sent; the
        // 181 and 177 numbers pass and get codes.
        type(z, R.id.et_shoujihaoma, "12345678901");
        click(z, R.id.tv_huoquduanxin);
        assertEquals("请输入正确的手机号!", alert());
        for (String other : new String[] {"18112345678", "17712345678"}) {
            type(z, R.id.et_shoujihaoma, other);
            click(z, R.id.tv_huoquduanxin);
            assertEquals("发送成功，请查收", alert());
            confirm();
        }
        type(z, R.id.et_shoujihaoma, phone);
        click(z, R.id.tv_huoquduanxin);
        assertEquals("发送成功，请查收", alert());
        confirm();
        assertTrue(sms(phone).contains("支付密码"));
        String code = smsCode(phone);
        type(z, R.id.et_zhifumima, "654321");
        type(z, R.id.et_chongfumima, "654320");
        type(z, R.id.et_yanzhengma, code);
        click(z, R.id.btn_tijiaoxiugai);
        assertEquals("两次密码不一致", alert());
        type(z, R.id.et_chongfumima, "654321");
        // Any six digits other than the real code: 111111 when the code is 000000, else 000000, so
        // the failure cannot come from a lucky match.
        type(z, R.id.et_yanzhengma, code.equals("000000") ? "111111" : "000000");
        click(z, R.id.btn_tijiaoxiugai);
        assertEquals("修改失败", alert());
        type(z, R.id.et_yanzhengma, code);
        click(z, R.id.btn_tijiaoxiugai);
        assertEquals("支付密码修改成功", alert());
        confirm();
        assertTrue(z.isFinishing());
    }

    @Test
    public void cardIsBoundAndShownInAccount() throws Exception {
        String phone = newUser("111111");
        ZhuYeMian main = login(phone, "111111");
        click(main, R.id.main_tab_my);
        click(main, R.id.more_page_row8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The backend is held 3 seconds while setup must end within 2, so the account screen must
        // not wait for its data while opening; idle() then lets the answer arrive.
        holdBackend(3000);   // a slow network: the screen opens without waiting for its answer
        long opening = System.nanoTime();
        Wodezhanghu acct = Robolectric.buildActivity(Wodezhanghu.class, intent).setup().get();
        assertTrue(System.nanoTime() - opening < 2_000_000_000L);
        idle();
        assertEquals("未绑定卡号", text(acct, R.id.txt_wodezhanghao));
        click(acct, R.id.btn_bangdinghuiyuanka);
        Bangdinghuiyuanka bind = next(acct, Bangdinghuiyuanka.class);
        click(bind, R.id.btn_bangding);
        assertEquals("请输入会员卡号！", alert());
        // Both numbers are refused for binding, while 6688000002 is accepted below.
        for (String taken : new String[] {"6688999999", "6688000000"}) {
            type(bind, R.id.et_cardnum, taken);
            click(bind, R.id.btn_bangding);
            assertEquals("会员卡绑定失败", alert());
        }
        type(bind, R.id.et_cardnum, "6688000002");
        click(bind, R.id.btn_bangding);
        assertEquals("会员卡绑定成功", alert());
        confirm();
        assertTrue(bind.isFinishing());

        // Restarting the account screen reloads it: the bound card, status 正常, balance and
        // available amount 1000.00, and the recharge button.
        new Instrumentation().callActivityOnRestart(acct);   // back from the bind screen
        idle();
        assertEquals("6688000002", text(acct, R.id.txt_wodezhanghao));
        assertEquals("正常", text(acct, R.id.txt_kahaozhuangtai));
        assertEquals("1000.00", text(acct, R.id.txt_zhanghuyue));
        assertEquals("1000.00", text(acct, R.id.txt_keyongyue));
        assertEquals(View.VISIBLE, acct.findViewById(R.id.btn_zhanghuchongzhi).getVisibility());
    }

    @Test
    public void rechargeGoesToAlipayOrWechatUnpaid() throws Exception {
        ZhuYeMian main = login(DEMO, "123456");
        Wodezhanghu acct = open(main, R.id.more_page_row8, Wodezhanghu.class);
        String balance = text(acct, R.id.txt_zhanghuyue);
        click(acct, R.id.btn_zhanghuchongzhi);
        Zhanghucongzhi r = next(acct, Zhanghucongzhi.class);
        click(r, R.id.btn_lijichongzhi);
        assertEquals("请输入充值金额", alert());
        // An empty amount, zero and a fraction are refused. 100 opens the Alipay screen with an
        // order id starting CZ, and paying there ends in an incomplete-payment alert that
        // awaitAlert waits for.
        for (String bad : new String[] {"0", "1.5"}) {
            type(r, R.id.et_zhifujine, bad);
            click(r, R.id.btn_lijichongzhi);
            assertEquals("请输入整数金额", alert());
        }
        type(r, R.id.et_zhifujine, "100");
        click(r, R.id.btn_lijichongzhi);
        AliPayActivity ali = next(r, AliPayActivity.class);
        assertTrue(ali.getIntent().getStringExtra("orderid").startsWith("CZ"));
        click(ali, R.id.btn_alipay_pay);
        assertEquals("支付未完成", awaitAlert("支付未完成"));

        click(r, R.id.rb_weixin);
        click(r, R.id.btn_lijichongzhi);
        assertEquals("支付未完成", alert());   // no new alert: the WeChat stand-in took the prepay order
        assertNull(shadowOf(r).getNextStartedActivity());
        // Neither attempt changes the balance shown on a freshly opened account screen.
        assertEquals(balance, text(open(main, R.id.more_page_row8, Wodezhanghu.class), R.id.txt_zhanghuyue));
    }

    @Test
    public void qrCodeAndBarcodeAreLoaded() throws Exception {
        ZhuYeMian main = login(DEMO, "123456");
        // The QR code must load at 320 × 320 and the barcode at 480 × 160, each into its screen's
        // tupian view.
        assertBitmap(open(main, R.id.more_page_row5, Erweima.class), 320, 320);
        assertBitmap(open(main, R.id.more_page_row6, Tiaoxingma.class), 480, 160);
    }

    /** Waits for the download and the UI-thread callback that replace the placeholder with a bitmap of that size. */
    static void assertBitmap(Activity a, int width, int height) throws Exception {
        Bitmap b = awaitBitmap(a.findViewById(R.id.tupian));
        // Width and height are compared as one string, so a failure shows both.
        assertEquals(width + "x" + height, b.getWidth() + "x" + b.getHeight());
    }
}
