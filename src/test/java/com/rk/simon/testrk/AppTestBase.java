package com.rk.simon.testrk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The message of the newest alert dialog (not the progress dialog), or null. */
    static String alert() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Clicks the positive button of the newest alert dialog. */
    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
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

    /** Logs in from the launcher's form; returns the main screen. */
    static com.rk.simon.testrk.fragment.ZhuYeMian loginAs(String phone, String pwd) throws Exception {
        Activity login = LaunchApp.launch();
        type(login, R.id.login_input_name, phone);
        type(login, R.id.login_input_pwd, pwd);
        click(login, R.id.bt_login_code);
        return next(login, com.rk.simon.testrk.fragment.ZhuYeMian.class);
    }

    /** Posts an action to the stand-in as the app does; returns its answer text. */
    static String post(String action, String bodyJson) throws Exception {
        String data = java.util.Base64.getEncoder().encodeToString(
                ("{\"ReqHead\":{},\"ReqBody\":" + bodyJson + "}").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(HOST + "/api/" + action).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("ReqData=" + java.net.URLEncoder.encode(data, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Registers a new account over HTTP with the code the stand-in texts to the phone (password as the app hashes it). */
    static void registerOverHttp(String phone, String pwd) throws Exception {
        pwd = com.rk.simon.testrk.util.Utils.MD5(pwd, "GB2312");
        post("SMSVerifyCodeAPI", "{\"PhoneNumber\":\"" + phone + "\",\"VerifyType\":\"0\"}");
        String r = post("ReqisterAPI", "{\"UserName\":\"" + phone + "\",\"UserPwd\":\"" + pwd
                + "\",\"UserPwds\":\"" + pwd + "\",\"VerifyCode\":\"" + smsCode(phone) + "\"}");
        if (!r.contains("000000")) throw new AssertionError(r);
    }
}
