/*
 * Screen that binds a card number to the stored user. onCreate reads the stored user, makes the
 * header's back button finish the screen, and attaches a click handler to the bind button. That
 * handler builds a signed request, posts it with AsyncHttpClient and reports the outcome in an
 * alert. The request follows the same scheme as Utils.getPostReq: Gson JSON of the ReqInfo for
 * ReqData, Base64-encoded, and SHA-1 over the uppercased MD5 for Sign.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiUsereCardReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Bangdinghuiyuanka extends Activity {

    private String PageTag = "绑定会员卡";
    Context mContext;
    private EditText etcardnum;
    private LinearLayout btnbangding;
    /**
     * Read once in onCreate. Its username and password are sent with every bind request.
     */
    private UserInfo user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bang_ding_hui_yuan_ka);
        mContext = this;

        user = UserItem.getUserCookies(mContext);

        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.usercaradddheader), PageTag, 1);
        header.setBackOnClicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        etcardnum = findViewById(R.id.et_cardnum);
        btnbangding = findViewById(R.id.btn_bangding);
        btnbangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only non-empty text sends a request. Spaces alone still count as a card number,
                // because nothing is trimmed.
                if(etcardnum.getText().toString()!=null && !etcardnum.getText().toString().equals("")){
                    ApiUsereCardReq ReqBody = new ApiUsereCardReq();
                    ReqBody.setCardNumber(etcardnum.getText().toString());
                    ReqBody.setUserName(user.getUsername());
                    ReqBody.setUserPwd(user.getPassword());
                    // resp serves as the outgoing envelope. It holds the two codes and feeds the
                    // header, and it later stores the request and the sign whose values become the
                    // form fields.
                    ApiBaseRespInfo<ApiUsereCardReq> resp = new ApiBaseRespInfo<ApiUsereCardReq>("MobilSDK_1_0", "S0000U09");
                    ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
                    ReqInfo<ApiUsereCardReq> ReqDesc = new ReqInfo<ApiUsereCardReq>(ReqHead, ReqBody);
                    resp.set_ReqData(ReqDesc);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    Gson gson = gsonBuilder.create();
                    // This one JSON string is both hashed for the sign and Base64-encoded as
                    // ReqData, so the two always describe the same content.
                    String Jstr = gson.toJson(ReqDesc);

                    // Same sign as Utils.getPostReq. The 32-character MD5 hex is uppercased and
                    // hashed with SHA-1, and the 40-character result is uppercased.
                    String sign = Utils.MD5(Jstr, "UTF-8").toUpperCase();
                    sign = Utils.SHA1(sign).toUpperCase();
                    resp.set_Sign(sign);


                    String reqstr = Utils.getBASE64(Jstr);

                    HttpReqInfo req = new HttpReqInfo();
                    //post
                    req.setAction("UsereCardAddAPI");
                    req.setEncode("UTF-8");
                    List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
                    // SDKCode, BusinessCode and Tim are read back from resp, the object the header
                    // was built from.
                    param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
                    param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
                    param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
                    param.add(new BasicNameValuePair("ReqData", reqstr));
                    param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
                    req.setData(param);
                    AsyncHttpClient client = new AsyncHttpClient();

                    // With a null callback, the response is taken from the return value and used
                    // right away, inside the click handler.
                    RespInfo<String> bindCardRet = client.HttpPost(mContext, req, String.class, null);
                    // A non-null response whose code is "000000" or empty counts as success. Any
                    // other code shows the failure alert.
                    if (bindCardRet != null && ("000000".equals(bindCardRet.getReqData().getReqHead().getRespCode()) || "".equals(bindCardRet.getReqData().getReqHead().getRespCode()))) {
                        Utils.alert(mContext, "会员卡绑定成功", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the success alert closes the screen. The failure alert's
                                // empty listener still dismisses the dialog, since AlertDialog
                                // buttons do that after their listener runs, and the typed number
                                // stays for a retry.
                                finish();
                            }
                        });
                    }else{
                        Utils.alert(mContext, "会员卡绑定失败", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    }
                }else{
                    Utils.alert(mContext, "请输入会员卡号！", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
            }
        });
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_card_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // action_settings is consumed with no action taken. Other items go to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
