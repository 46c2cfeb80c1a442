/*
 * Lets the signed-in user edit their profile details and submit them to the server. onCreate loads
 * the stored user record, fills the nickname, card ID, email, address, QQ and phone fields, and
 * locks the card ID field once it holds a value. The submit listener checks the card ID length and
 * copies the trimmed field values into an edit request. It wraps that request in a head and an
 * envelope, serializes it to JSON, signs it and posts it as form parameters. On a success code the
 * returned user record replaces the stored one and the screen closes; otherwise an alert is shown.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.entity.UsereEditReq;
import com.rk.simon.testrk.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class XiugaiGerenziliao extends Activity {

    private EditText etNickName, etEmail, etAddress, etQQ, etPhone;
    private LinearLayout btn_submit;
    /**
     * Stored user record read in onCreate; its values seed the fields and its uid is sent with
     * each edit.
     */
    private UserInfo user;
    Context mContext;
    /**
     * Title passed to the header bar.
     */
    private String PageTag = "个人资料";
    private EditText kName ;
    /**
     * Card ID as loaded and trimmed; a non-empty value here disables editing of kName.
     */
    String cardIdText ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiu_gai_zi_liao);
        mContext = this;
        user = UserItem.getUserCookies(mContext);
        etNickName    = findViewById(R.id.etNickName);
        etEmail       = findViewById(R.id.etEmail);
        etAddress     = findViewById(R.id.etAddress);
        etQQ          = findViewById(R.id.etQQ);
        etPhone       = findViewById(R.id.etPhone);
        btn_submit      = findViewById(R.id.btnEditUserinfoSubmit);

        etNickName.setText(user.getRealName());
        kName = findViewById(R.id.kName);
        // kName holds the card ID despite its name; it is shown trimmed and is the value checked
        // on submit.
        kName.setText(user.getCardId().trim());
        etEmail.setText(user.getEmail());
        etAddress.setText(user.getAddress());
        etQQ.setText(user.getQQ());
        etPhone.setText(user.getPhone());

        cardIdText = "" + user.getCardId().trim();

        // an ID card number that is already set can no longer be edited
        if(!cardIdText.equals("")){
            // Cursor, focus and touch focus are all turned off, so the field can be neither typed
            // into nor selected.
            kName.setCursorVisible(false);
            kName.setFocusable(false);
            kName.setFocusableInTouchMode(false);
        }

        // The header shows the page title, and its back button only finishes this activity.
        HeaderHelper header = new HeaderHelper(
                mContext,
                (RelativeLayout) findViewById(R.id.userinfodetailsheader),
                PageTag,
                1);
        header.setBackOnClicker(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        XiugaiGerenziliao.this.finish();
                    }
                }
        );
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 证件验证
                String cardId = kName.getText().toString().trim();

                // An empty card ID is accepted; any other value must be exactly 18 characters. For
                // example "12345" (length 5) raises the alert and stops the submit, while "" goes
                // on to the request.
                if (!cardId.equals("") && cardId.length() != 18) {
                    Utils.alert(mContext, "请输入正确的身份证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    return;
                }
                // Every field is trimmed; the card ID is read again from kName rather than reusing
                // cardId.
                UsereEditReq ReqBody = new  UsereEditReq();
                ReqBody.setAddress(etAddress.getText().toString().trim());
                ReqBody.setEmail(etEmail.getText().toString().trim());
                ReqBody.setCardId(kName.getText().toString().trim());
                ReqBody.setNickName(etNickName.getText().toString().trim());
                ReqBody.setPhone(etPhone.getText().toString().trim());
                ReqBody.setQQ(etQQ.getText().toString().trim());
                ReqBody.setUserId(user.getUid());
                
                // resp supplies the SDK code, business code and Tim values later sent as form
                // parameters; the head is built from it, and the finished envelope is attached
                // back to it.
                ApiBaseRespInfo<UsereEditReq> resp = new ApiBaseRespInfo<UsereEditReq>( "MobilSDK_1_0",   "R0000U01");
                
                ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
                ReqInfo<UsereEditReq> ReqDesc = new ReqInfo<UsereEditReq>(ReqHead, ReqBody);        
                resp.set_ReqData(ReqDesc);

                GsonBuilder gsonBuilder = new GsonBuilder();
                Gson gson = gsonBuilder.create();
                // The signature covers exactly this JSON: MD5 of its GBK bytes, upper-cased, then
                // SHA-1, upper-cased again. ReqData carries the same JSON in Base64, so changing
                // the JSON after this line would make the two disagree.
                String Jstr=gson.toJson(ReqDesc);
                String sign = Utils.SHA1(Utils.MD5(Jstr,"GBK").toUpperCase()).toUpperCase();
                resp.set_Sign(sign);
                String reqstr = Utils.getBASE64(Jstr);

                
                HttpReqInfo req = new HttpReqInfo();
                req.setAction("UsereEditAPI");
                req.setEncode("UTF-8");
                // The server receives five form fields; Sign is read back from resp, where it was
                // set just above.
                List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
                param.add(new BasicNameValuePair("SDKCode",resp.get_SDKCode())); 
                param.add(new BasicNameValuePair("BusinessCode",resp.get_BusinessCode())); 
                param.add(new BasicNameValuePair("Tim",resp.get_Tim())); 
                param.add(new BasicNameValuePair("ReqData",reqstr)); 
                param.add(new BasicNameValuePair("Sign",resp.get_Sign())); 
                req.setData(param);
                AsyncHttpClient client = new AsyncHttpClient();
                // The response is read as soon as HttpPost returns, and a null result falls into
                // the failure alert.
                RespInfo<UserInfo> editRet = client.HttpPost(mContext, req, UserInfo.class,null);
                // Success means a non-null response whose head response code is "000000" or empty;
                // any other code, including a null one, shows the failure alert.
                if (editRet != null && ("000000".equals(editRet.getReqData().getReqHead().getRespCode()) || "".equals(editRet.getReqData().getReqHead().getRespCode()))) {
                    Toast.makeText(mContext, "个人资料修改成功！", Toast.LENGTH_SHORT).show();
                    // The user body returned by the server becomes the current user before
                    // SaveUsers runs, then the activity closes.
                    UserItem.setUsers(editRet.getReqData().getReqBody());
                    UserItem.SaveUsers(mContext);
                    finish();
                } else {
                    // The alert's button listener does nothing, so the form stays open with the
                    // entered values for another try.
                    Utils.alert(mContext, "个人资料修改失败", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                }
            }
        });
    }
}
