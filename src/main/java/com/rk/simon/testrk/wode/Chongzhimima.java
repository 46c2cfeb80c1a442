/*
 * Screen where the user enters a new password twice to reset it. It expects to be started with
 * extras holding "phone" and "Code"; these are read when the button is pressed and sent with the
 * stored user's name and the MD5 of the new password. The HTTP reply arrives in an AsyncCallback,
 * which posts message 0 or 1 to mHandler. The handler shows the result and, on success, replaces
 * this screen with LoginActivity. The header's back button opens Wangjimima in addition to closing
 * this screen.
 */
package com.rk.simon.testrk.wode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.LoginActivity;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiRetrievePasswordReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Chongzhimima extends ActionBarActivity {

    private String PageTag = "重置密码";
    private String phone;
    private String verifyCode;

    private Context mContext;
    private UserInfo users;

    /**
     * Message codes for mHandler. They must stay final with constant initializers, because the
     * switch uses them as case labels.
     */
    private final int requestFailed = 0;
    private final int RetrieveOk  = 1;

    private TextView newPwd;
    private TextView RepeatNewPwd;
    private Button RetrievePwd;
    private Intent mIntent;

    private TestGetCodeInfo user = new TestGetCodeInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xin_mi_ma);

        mContext = this;
        users = UserItem.getUserCookies(mContext);
        initView();

        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.retrieve_header), PageTag, 1);
        header.setBackOnClicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling finish first does not stop the launch, because finish only marks this
                // activity to close.
                mIntent = new Intent(Chongzhimima.this,Wangjimima.class);
                startActivity(mIntent);

            }
        });
        setListener();

    }



    private void setListener() {

        RetrievePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so spaces-only input is rejected as empty and leading
                // or trailing spaces do not affect the comparison.
                String newPwdText = newPwd.getText().toString().trim();
                String repeatPwdText = RepeatNewPwd.getText().toString().trim();
                if(Utils.isEmpty(newPwdText) || Utils.isEmpty(repeatPwdText)){
                    Toast.makeText(mContext,"密码不能为空！",Toast.LENGTH_SHORT).show();
                } else {
                    if(newPwdText.equals(repeatPwdText)){
                        Intent it = getIntent();
                        // getExtras returns null if the starting Intent had no extras, and the
                        // next line would then throw. A missing key just yields null.
                        Bundle b = it.getExtras();
                        phone = b.getString("phone");
                        verifyCode = b.getString("Code");

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();

                        ApiRetrievePasswordReq reqbody = new ApiRetrievePasswordReq();
                        reqbody.setPhone(phone);
                        reqbody.setUserName(users.getUsername());
                        // The password is sent as the lowercase MD5 hex of its GB2312 bytes, not
                        // uppercased like the sign.
                        reqbody.setUserPwd(Utils.MD5(newPwdText, "GB2312"));
                        reqbody.setVerifyCode(verifyCode);

                        // This header object later supplies SDKCode, BusinessCode and Tim to the
                        // form fields. Its timestamp argument is the click time from
                        // Utils.DateString.
                        ReqHeadInfo reqHead = new ReqHeadInfo("R0000U10",
                                "", "",
                                "MobilSDK_1_0",
                                Utils.DateString()
                        );
                        ReqInfo reqData = new ReqInfo(reqHead, reqbody);
                        String reqdata = gson.toJson(reqData);
                        user.setReqData(reqdata);
                        String mReqdata = Utils.getBASE64(reqdata);

                        // The sign is computed over the plain JSON, the same string that is
                        // Base64-encoded as ReqData. It is then uppercased, hashed with SHA-1 and
                        // uppercased again.
                        String sign = Utils.MD5(reqdata, "UTF-8").toUpperCase();
                        sign = Utils.SHA1(sign).toUpperCase();
                        user.setSign(sign);

                        HttpReqInfo req = new HttpReqInfo();
                        req.setAction("RetrievePasswordAPI");
                        req.setEncode("UTF-8");
                        req.setMethon("Post");
                        List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
                        data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
                        data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
                        data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
                        data.add(new BasicNameValuePair("ReqData", mReqdata));
                        data.add(new BasicNameValuePair("Sign", sign));
                        req.setData(data);
                        AsyncHttpClient client = new AsyncHttpClient();
                        // The callback does no UI work itself and only posts a message. Status 1
                        // maps to RetrieveOk, and any other status maps to requestFailed.
                        client.HttpPost(mContext, req, String.class, new AsyncCallback<String>() {
                            @Override
                            public void call(String result, int status, String token) {
                                if (status == 1) {
                                    Message msg = new Message();
                                    msg.what = RetrieveOk;
                                    mHandler.sendMessage(msg);
                                } else {
                                    Message msg = new Message();
                                    msg.what = requestFailed;
                                    mHandler.sendMessage(msg);
                                }
                            }
                        });
                    }else{
                        Toast.makeText(mContext,getString(R.string.agen_pwd_error),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void initView() {
        newPwd = (TextView)findViewById(R.id.et_new_password);
        RepeatNewPwd = (TextView)findViewById(R.id.et_repeat_new_pwd);
        RetrievePwd = (Button)findViewById(R.id.bt_Retrieve_pwd);
    }

    /**
     * Created during field initialization, which runs as the activity is constructed on the main
     * thread. handleMessage therefore runs on the main looper and may show dialogs and start
     * activities.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case requestFailed:
                    Utils.alert(mContext, getString(R.string.error_please_agan));
                    break;
                case RetrieveOk:
                    // The alert is shown, and then this activity finishes and LoginActivity starts
                    // without waiting for the alert's button.
                    Utils.alert(mContext, getString(R.string.register_ok));
                    finish();
                    mIntent = new Intent(Chongzhimima.this, LoginActivity.class);
                    startActivity(mIntent);
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, and for a plain
            // Handler that does nothing.
            return false;
        }
    });

}
