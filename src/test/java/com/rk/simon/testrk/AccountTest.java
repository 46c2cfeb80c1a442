/*
 * Drives the account screens end to end against the backend started by AppTestBase: each test
 * types into fields, clicks, and checks the newest alert or the next started screen. Tests that
 * change an account take a fresh phone from newPhone, so they never clash with the seeded
 * 13800000000 / 123456 account or with one another.
 */
package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.wode.Chongzhimima;
import com.rk.simon.testrk.wode.Wangjimima;
import com.rk.simon.testrk.wode.wangjimimaphone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Log in, register, forgot and reset password. */
public class AccountTest extends AppTestBase {

    @Test
    public void logInFromLauncher() throws Exception {
        ZhuYeMian main = login("13800000000", "123456");
        // Logging in from the launcher passes 0 as the "aa" extra to the main screen, and the
        // logged-in user is kept in UserItem.
        assertEquals(0, main.getIntent().getIntExtra("aa", -1));
        assertEquals("13800000000", UserItem.getUsers().getPhone());
    }

    @Test
    public void loginFormAlerts() throws Exception {
        // Each submit fills one more field, so the alerts show the check order: phone, password,
        // then the server's refusal of a wrong password.
        Activity a = start(LoginActivity.class, new Intent());
        type(a, R.id.login_input_pwd, "123456");
        submit(a, R.id.bt_login_code, a.getString(R.string.please_phone));
        type(a, R.id.login_input_name, "13800000000");
        type(a, R.id.login_input_pwd, "");
        submit(a, R.id.bt_login_code, "密码不能为空！");
        type(a, R.id.login_input_pwd, "654321");
        submit(a, R.id.bt_login_code, "登录失败");
        // The failed login opened no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String phone = newPhone();
        ZhuceActivity z = register(phone, "abc123");
        TextView codeButton = z.findViewById(R.id.regist_my_code);
        // After a code was requested, the code button counts down as digits plus 秒 and ignores
        // taps.
        assertTrue(codeButton.getText().toString().matches("\\d+秒"));
        assertFalse(codeButton.isClickable());
        // Confirming the success alert closes the register screen.
        assertTrue(z.isFinishing());
        login(phone, "abc123");
        assertEquals(phone, UserItem.getUsers().getPhone());
    }

    @Test
    public void registerFormAlerts() throws Exception {
        // Keeping the controller lets the test destroy the screen at the end and check that its
        // SMS observer is gone.
        ActivityController<ZhuceActivity> screen = Robolectric.buildActivity(ZhuceActivity.class).setup();
        Activity a = screen.get();
        submit(a, R.id.bt_regist_submit, "请输入手机号");
        type(a, R.id.et_regist_phone, "13800000000");
        submit(a, R.id.bt_regist_submit, "请输入验证码");
        type(a, R.id.et_regist_code, "123456");
        submit(a, R.id.bt_regist_submit, "请输入邮箱");
        type(a, R.id.et_regist_email, "a@example.com");
        submit(a, R.id.bt_regist_submit, "请输入密码");
        type(a, R.id.et_regist_pwd, "abc123");
        submit(a, R.id.bt_regist_submit, "请确认密码");
        type(a, R.id.et_regist_pwds, "abc124");
        // The agreement box is checked before the two passwords are compared, so the mismatch
        // shows only after clicking it.
        submit(a, R.id.bt_regist_submit, "选择已阅读并同意");
        click(a, R.id.cb_regist_agree);
        submit(a, R.id.bt_regist_submit, "两次密码不一致，请重新输入");
        type(a, R.id.et_regist_pwds, "abc123");
        // 13800000000 belongs to the seeded account, so the server refuses it.
        submit(a, R.id.bt_regist_submit, "用户名已存在，注册失败");
        String phone = newPhone();
        type(a, R.id.et_regist_phone, phone);
        // A fresh phone gets past the name check, but 123456 was never sent to it as a code.
        submit(a, R.id.bt_regist_submit, "验证码错误，请重新输入");
        confirm();   // the form stays, to enter the code again
        assertFalse(a.isFinishing());
        assertEquals(phone, ((TextView) a.findViewById(R.id.et_regist_phone)).getText().toString());
        click(a, R.id.textView2);
        next(a, NetTtreatyActivity.class);
        Uri inbox = Uri.parse("content://sms/");
        // While the screen lives it registers one observer on the SMS inbox URI; destroy must
        // unregister it.
        assertEquals(1, shadowOf(a.getContentResolver()).getContentObservers(inbox).size());
        screen.destroy();
        assertTrue(shadowOf(a.getContentResolver()).getContentObservers(inbox).isEmpty());
    }

    @Test
    public void forgotPasswordThenLogIn() throws Exception {
        String phone = newPhone();
        register(phone, "old111");
        Activity l = start(LoginActivity.class, new Intent());
        click(l, R.id.tv_forget_pwd);
        wangjimimaphone p = next(l, wangjimimaphone.class);
        type(p, R.id.phone, phone);
        click(p, R.id.bt_next);
        Wangjimima w = next(p, Wangjimima.class);
        // The found account's phone is shown in both the account and the phone field.
        assertEquals(phone, ((TextView) w.findViewById(R.id.input_phone_zh)).getText().toString());
        assertEquals(phone, ((TextView) w.findViewById(R.id.input_phone_name)).getText().toString());
        type(w, R.id.et_new_password, "new222");
        // Requesting a code shows send_code_ok; the code itself is then read from the backend's
        // SMS inbox.
        submit(w, R.id.regist_my_code, w.getString(R.string.send_code_ok));
        type(w, R.id.input_phone_code, smsCode(phone));
        submit(w, R.id.bt_next, "密码修改成功，请重新登录");
        confirm();
        next(w, LoginActivity.class);
        login(phone, "new222");
        // The old password must fail after the change.
        Activity again = start(LoginActivity.class, new Intent());
        type(again, R.id.login_input_name, phone);
        type(again, R.id.login_input_pwd, "old111");
        submit(again, R.id.bt_login_code, "登录失败");
    }

    @Test
    public void forgotPasswordAlerts() throws Exception {
        Activity p = start(wangjimimaphone.class, new Intent());
        type(p, R.id.phone, newPhone());
        submit(p, R.id.bt_next, "账号错误，请输入正确账号");
        // Wangjimima is started straight with the Phone and UserName extras the phone screen would
        // pass.
        Activity w = start(Wangjimima.class, new Intent().putExtra("Phone", "13800000000").putExtra("UserName", "13800000000"));
        type(w, R.id.input_phone_code, "000000");
        type(w, R.id.et_new_password, "new222");
        submit(w, R.id.bt_next, "验证码错误，请重新输入");
    }

    @Test
    public void resetPasswordWhenLoggedIn() throws Exception {
        String phone = newPhone();
        register(phone, "old111");
        login(phone, "old111");
        Activity w = start(Wangjimima.class, new Intent().putExtra("Phone", phone).putExtra("UserName", phone));
        type(w, R.id.input_phone_code, ""); // focused, as on a device
        click(w, R.id.regist_my_code);
        // Chongzhimima takes the phone and the SMS code as extras and, on success, leads back to
        // login.
        Activity c = start(Chongzhimima.class, new Intent().putExtra("phone", phone).putExtra("Code", smsCode(phone)));
        type(c, R.id.et_new_password, "new333");
        type(c, R.id.et_repeat_new_pwd, "new333");
        submit(c, R.id.bt_Retrieve_pwd, c.getString(R.string.register_ok));
        next(c, LoginActivity.class);
        login(phone, "new333");
    }

    /**
     * Clicks, then compares the newest alert's message; if the click shows no alert, an earlier
     * alert with another message makes it fail.
     */
    private static void submit(Activity a, int button, String expectedAlert) {
        click(a, button);
        assertEquals(expectedAlert, alert());
    }
}
