package com.rk.simon.testrk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rk.simon.testrk.util.Utils;

import com.rk.simon.testrk.fragment.ZhuYeMian;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Starts the backend stand-in in the test JVM and drives screens through their view ids. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /** The backend's address: HostIp in the app's strings. */
    static final String HOST = hostIp();
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));

    @BeforeClass
    public static void startBackend() throws Exception {
        try {
            Backend.start(URI.create(HOST).getPort(), Paths.get("stubs/backend/data.json"));
        } catch (Exception e) {
            if (!(e instanceof BindException || e.getCause() instanceof BindException)) throw e;
        }
    }

    private static String hostIp() {
        try {
            String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"HostIp\">([^<]+)<").matcher(xml);
            m.find();
            return m.group(1);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Holds the stand-in's answers for a while, as a slow network would (it answers under its own lock); returns once held. */
    static void holdBackend(long millis) throws Exception {
        Backend backend = Backend.start(URI.create(HOST).getPort(), Paths.get("stubs/backend/data.json"));
        CountDownLatch held = new CountDownLatch(1);
        new Thread(() -> {
            synchronized (backend) {
                held.countDown();
                LockSupport.parkNanos(millis * 1_000_000L);
            }
        }).start();
        held.await();
    }

    /** A phone number no other test has used. */
    static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet());
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Starts the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started from " + from);
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        if (!expected.equals(cls)) throw new AssertionError("started " + cls + ", expected " + expected);
        return start((Class<T>) cls, intent);
    }

    /** Runs the main looper's work, and waits while a request's waiting dialog shows for its answer to arrive. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int k = 0; k < 500 && waiting(); k++) {
            LockSupport.parkNanos(20_000_000L);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean waiting() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) return true;
        }
        return false;
    }

    /** Focuses the field, as a tap would, and types into it. */
    static void type(Activity a, int id, String text) {
        EditText et = a.findViewById(id);
        et.requestFocus();
        shadowOf(a).setCurrentFocus(et);
        et.setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }

    /** The newest alert dialog, passing over progress dialogs. */
    static AlertDialog latestAlert() {
        AlertDialog found = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog)) found = (AlertDialog) d;
        }
        return found;
    }

    /** The message of the newest alert dialog, or null. */
    static String alert() {
        AlertDialog d = latestAlert();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Clicks the positive button of the newest alert dialog. */
    static void confirm() {
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Idles while work on other threads goes on, until the newest alert says this; answers the newest alert. */
    static String awaitAlert(String expected) throws Exception {
        for (int k = 0; k < 100 && !expected.equals(alert()); k++) {
            Thread.sleep(20);
            idle();
        }
        return alert();
    }

    /** Idles until the view shows a downloaded picture (wider than the 48 px placeholder); that picture or null. */
    static Bitmap awaitBitmap(ImageView v) throws Exception {
        for (int t = 0; t < 100; t++) {
            idle();
            Drawable d = v.getDrawable();
            if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() > 48) {
                return ((BitmapDrawable) d).getBitmap();
            }
            Thread.sleep(50);
        }
        return null;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last SMS the stand-in would have sent to this phone, from its tester's inbox. */
    static String sms(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HOST + "/sms?phone=" + phone).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The six-digit code in the last SMS to this phone. */
    static String smsCode(String phone) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{6}").matcher(sms(phone));
        if (!m.find()) throw new AssertionError("no code in SMS");
        return m.group();
    }

    /** Logs in on the login screen the launcher opens; returns the main screen it opened. */
    static ZhuYeMian login(String phone, String pwd) throws Exception {
        Activity a = LaunchApp.launch();
        idle();
        type(a, R.id.login_input_name, phone);
        type(a, R.id.login_input_pwd, pwd);
        click(a, R.id.bt_login_code);
        return next(a, ZhuYeMian.class);
    }

    /** Registers the phone as a new account through the register screen the login screen opens; returns that screen. */
    static ZhuceActivity register(String phone, String pwd) throws Exception {
        LoginActivity l = start(LoginActivity.class, new Intent());
        click(l, R.id.tv_register_user);
        ZhuceActivity a = next(l, ZhuceActivity.class);
        type(a, R.id.et_regist_phone, phone);
        click(a, R.id.regist_my_code);
        type(a, R.id.et_regist_code, smsCode(phone));
        type(a, R.id.et_regist_email, phone + "@example.com");
        type(a, R.id.et_regist_pwd, pwd);
        type(a, R.id.et_regist_pwds, pwd);
        click(a, R.id.cb_regist_agree);
        click(a, R.id.bt_regist_submit);
        if (!"恭喜您，注册成功".equals(alert())) throw new AssertionError("register: " + alert());
        confirm();
        return a;
    }

    /** Posts an action to the stand-in as the app does; answers the ReqData of its reply. */
    static JSONObject api(String action, Object body) throws Exception {
        String req = new JSONObject().put("ReqHead", new JSONObject()).put("ReqBody", body).toString();
        String form = "ReqData=" + URLEncoder.encode(
                Base64.getEncoder().encodeToString(req.getBytes(StandardCharsets.UTF_8)), "UTF-8");
        HttpURLConnection c = (HttpURLConnection) new URL(HOST + "/api/" + action).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        String xml = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String text = xml.substring(xml.indexOf("<string>") + 8, xml.lastIndexOf("</string>"))
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        return new JSONObject(new JSONObject(text).getString("ReqData"));
    }

    /** Registers a fresh user over HTTP through the stand-in's SMS and register actions; answers its phone. */
    static String newUser(String pwd) throws Exception {
        String phone = newPhone();
        signUp(phone, Utils.MD5(pwd, "GB2312"));
        return phone;
    }

    private static void signUp(String phone, String md5) throws Exception {
        api("SMSVerifyCodeAPI", new JSONObject().put("PhoneNumber", phone).put("VerifyType", "0"));
        JSONObject r = api("ReqisterAPI", new JSONObject().put("UserName", phone).put("UserPwd", md5)
                .put("UserPwds", md5).put("Email", phone + "@example.com").put("VerifyCode", smsCode(phone)));
        assertEquals("000000", r.getJSONObject("ReqHead").getString("RespCode"));
    }

    /**
     * Registers the phone over HTTP with password 123456; with a card, binds it and sets the payment
     * password 123456 (as Xiugaizhifumima does). Returns the new user's Uid.
     */
    static int newUser(String phone, String card) throws Exception {
        String md5 = Utils.MD5("123456", "GB2312");
        signUp(phone, md5);
        int uid = api("LoginAPI", new JSONObject().put("UserName", phone).put("UserPwd", md5))
                .getJSONObject("ReqBody").getInt("Uid");
        if (card != null) {
            api("UsereCardAddAPI", new JSONObject().put("CardNumber", card).put("UserName", phone).put("UserPwd", md5));
            api("SMSVerifyCodeAPI", new JSONObject().put("PhoneNumber", phone).put("VerifyType", "3"));
            api("UserPaymentPwdAPI", new JSONObject().put("UserName", phone).put("UserPwd", md5).put("UserId", uid)
                    .put("NewPayPassword", md5).put("Phone", phone).put("VerifyCode", smsCode(phone)));
        }
        return uid;
    }

    /** Creates an unpaid ¥140 order of product 1 (家务服务) for the user over HTTP; returns its Oid. */
    static String createOrder(int uid, int paytype) throws Exception {
        return createOrder(uid, paytype, new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getJSONArray("orders").getJSONObject(0).getString("OrderJson"));
    }

    /** The same order with the given product JSON. */
    static String createOrder(int uid, int paytype, String productJson) throws Exception {
        return api("CreateOrderAPI", new JSONObject().put("Sid", 1).put("SeekerUid", uid).put("OType", "家务服务")
                .put("Ostatus", 140).put("Num", 1).put("Paytype", paytype).put("ContactName", "测试")
                .put("ContactPhone", "13900000000").put("Oadderss", "示例路1号").put("Orrest", "")
                .put("ProductJson", productJson)).getString("ReqBody");
    }
}
