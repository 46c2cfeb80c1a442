/*
 * Lets the signed-in user change their login password. The submit listener requires all three
 * password fields to be filled and the two new entries to match. Then, for a positive stored uid,
 * it builds a password request with MD5-hashed old and new passwords, wraps it with a request
 * head, signs the JSON and posts it as form parameters. On a success code the stored user and
 * cookies are cleared and the login screen opens once the user confirms the alert; on failure only
 * an alert is shown. A handler defines a similar outcome for message codes 0 and 1.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.LoginActivity;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.PwdInfoReq;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class XiugaidenglumimaActivity extends Activity {
    private LinearLayout btUpdatePwd;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etRepeatNewPwd;
    private Context mContext;
    private Intent mIntent;
    private String PageTag="修改密码";
    /**
     * Receives the request JSON and its signature on each submit.
     */
    private TestGetCodeInfo user=new TestGetCodeInfo();
    UserInfo  users;
    /**
     * Message codes for mHandler: errlogin shows the retry error; updateOK shows the success text,
     * closes this screen and opens the login screen.
     */
    private final int errlogin= 0 ;
    private final int updateOK= 1 ;

    /**
     * Returning false leaves the message to the Handler's own handleMessage as well, per the
     * Handler.Callback contract.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case errlogin:
                    Utils.alert(mContext, getString(R.string.error_please_agan));
                    break;
                case updateOK:
                    Utils.alert(mContext, getString(R.string.register_ok));
                    // finish is called before startActivity, but the login screen still starts
                    // because finish only schedules this activity to close.
                    XiugaidenglumimaActivity.this.finish();
                    mIntent=new Intent(XiugaidenglumimaActivity.this,LoginActivity.class);
                    XiugaidenglumimaActivity.this.startActivity(mIntent);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiu_gai_deng_lu_mi_ma);
        mContext=this;
        btUpdatePwd= findViewById(R.id.bt_update_pwd);
        etOldPwd= findViewById(R.id.et_old_pwd);
        etNewPwd= findViewById(R.id.et_new_pwd);
        etRepeatNewPwd= findViewById(R.id.et_repeat_new_pwd);
        HeaderHelper header = new HeaderHelper(
                mContext,
                (RelativeLayout) findViewById(R.id.update_pwd_header),
                PageTag,
                1);
        header.setBackOnClicker(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XiugaidenglumimaActivity.this.finish();
                    }
                }
        );
        btUpdatePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw text is used without trimming, so a password with spaces is hashed as typed;
                // only Utils.isEmpty decides whether a field counts as filled.
                String oldPwd=etOldPwd.getText().toString();
                String newPwd=etNewPwd.getText().toString();
                String newPwds=etRepeatNewPwd.getText().toString();
                if(!Utils.isEmpty(oldPwd)&&!Utils.isEmpty(newPwd)&&!Utils.isEmpty(newPwds)){
                    // The user record is read fresh on every click into a local users, which
                    // shadows the field of the same name.
                    UserInfo users = UserItem.getUserCookies(mContext);
                    String uid= users.getUid();
                    if(newPwd.equals(newPwds)){
                        // The uid is a string parsed as an int; when it is zero or negative no
                        // branch runs, so the click ends with no message.
                        if(Integer.parseInt(uid)>0){
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            Gson gson = gsonBuilder.create();
                            // 修改密码的参数
                            PwdInfoReq reqBody = new PwdInfoReq();
                            reqBody.setUserId(Integer.parseInt(uid));
                            // Both passwords are sent as MD5 hashes of their GB2312 bytes, not as
                            // typed text.
                            reqBody.setOldPwd((Utils.MD5(oldPwd,"GB2312")));
                            reqBody.setNewPwd((Utils.MD5(newPwd,"GB2312")));
                            reqBody.setUserName(users.getUsername());

                            // 接口验证、请求相关参数
                            ReqHeadInfo reqHead =  new ReqHeadInfo( "R0000U05",  "", "","MobilSDK_1_0", Utils.DateString());

                            // 修改密码的请求参数
                            ReqInfo<PwdInfoReq>   reqData = new  ReqInfo<PwdInfoReq>(reqHead,reqBody);

                            // 转换为JSON字符串
                            String reqdata = gson.toJson(reqData);
                            user.setReqData(reqdata);
                            String mReqdata = Utils.getBASE64(reqdata);
                            // The signature covers the JSON before Base64: MD5 of its UTF-8 bytes,
                            // upper-cased, then SHA-1, upper-cased again. ReqData carries the same
                            // JSON encoded, so both must come from reqdata unchanged.
                            String sign = Utils.SHA1(Utils.MD5(reqdata,"UTF-8").toUpperCase()).toUpperCase();
                            user.setSign(sign);
                            HttpReqInfo req = new HttpReqInfo();
                            req.setAction("UserPwdAPI");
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
                            RespInfo<String> pwdRet = client.HttpPost(mContext, req, String.class,null);
                            // Success is a non-null response whose head code is "000000" or empty;
                            // the clearing and redirect below happen only when the alert button is
                            // pressed, not when the alert appears.
                            if (pwdRet != null && ("000000".equals(pwdRet.getReqData().getReqHead().getRespCode()) || "".equals(pwdRet.getReqData().getReqHead().getRespCode()))) {
                                Utils.alert(mContext, "密码修改成功，请重新登录", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The in-memory user is set to null and the cookies are
                                        // cleared before LoginActivity opens; this screen then
                                        // finishes, so back navigation does not return to it.
                                        UserItem.setUsers(null);
                                        UserItem.clearCookies(mContext);
                                        startActivity(new Intent(mContext,LoginActivity.class));
                                        XiugaidenglumimaActivity.this.finish();
                                    }
                                });

                            } else {
                                // The failure alert's listener does nothing, so the entered
                                // passwords stay in place for another attempt.
                                Utils.alert(mContext, "密码修改失败", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });
                            }
                        }
                    }else {
                        // Mismatched new entries only show this alert, whose button dismisses it;
                        // nothing is sent.
                        Utils.alert(mContext, getString(R.string.new_pwd_error), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                }else{
                    // Any empty field ends the click here, before the stored user is even read.
                    Utils.alert(mContext,getString(R.string.pwd_empty_error), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }
}
