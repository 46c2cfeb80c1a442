/*
 * Lets the signed-in user change a payment password: the screen pre-fills the stored phone number,
 * asks the server to send an SMS verification code, and then submits the new password together
 * with that code. Both server calls work the same way. They build a request head and body,
 * serialize them with Gson, Base64-encode the JSON as ReqData and sign it as uppercase SHA1 of
 * uppercase MD5. They then post the form pairs through AsyncHttpClient and branch on the response
 * code. The user loaded in onCreate feeds both requests, and a 60-second TimeCount drives the SMS
 * label after a successful send.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiPaymentPwdReq;
import com.rk.simon.testrk.entity.ApiSMSVerifyReqinfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;

/**
 * Views and the timer are assigned in onCreate, so the click handlers, getsms and onDestroy all
 * depend on onCreate having run first.
 */
public class Xiugaizhifumima extends Activity{
    /**
     * Passed to HeaderHelper as the header title text.
     */
    private String PageTag="修改支付密码";
    private EditText etshoujihaoma;
    private EditText etzhifumima;
    private EditText etchongfumima;
    private EditText etyanzhengma;
    private LinearLayout btntijiaoxiugai;
    private TextView tvhuoquduanxin;
    private UserInfo user;
    Context mContext;
    @Override
    protected void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls from writing to the SMS label after
        // the activity is gone.
        time.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiu_gai_zhi_fu_mi_ma);
        mContext = this;
        // 60000 ms total with a 1000 ms interval, so the label counts down once per second for
        // about a minute.
        time = new TimeCount(60000, 1000);
        HeaderHelper header = new HeaderHelper(mContext,
                (RelativeLayout)findViewById(R.id.changepaymentpasswordheader), PageTag,1);
        header.setBackOnClicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The user is read once here and reused by getsms and UserPaymentPwd for the phone,
        // credentials and uid.
        user= UserItem.getUserCookies(mContext);
        etshoujihaoma=this.findViewById(R.id.et_shoujihaoma);
        etshoujihaoma.setText(user.getPhone());
        etzhifumima=this.findViewById(R.id.et_zhifumima);
        etchongfumima=this.findViewById(R.id.et_chongfumima);
        etyanzhengma=this.findViewById(R.id.et_yanzhengma);
        btntijiaoxiugai=this.findViewById(R.id.btn_tijiaoxiugai);
        tvhuoquduanxin=this.findViewById(R.id.tv_huoquduanxin);
        btntijiaoxiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkform stops at the first invalid field; the two password entries are
                // compared only after every field passes, and a mismatch shows an alert without
                // sending anything.
                if(checkform()){
                    if(!etzhifumima.getText().toString().equals(etchongfumima.getText().toString())){
                        Utils.alert(mContext, "两次密码不一致", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                    }else {
                        UserPaymentPwd();
                    }
                }

            }
        });
        tvhuoquduanxin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pattern needs exactly 11 digits: 13x, 15 followed by any digit but 4, 17x,
                // 18x, or 145/147, then 8 digits; "13812345678" passes and "15412345678" fails.
                if(Utils.checkformitem(mContext,etshoujihaoma,"请输入正确的手机号!",
                        "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(14[5,7]))\\d{8}$"))
                {

                    getsms();
                    // The label is disabled here, and each alert handler in getsms turns it back
                    // on when the user dismisses the dialog.
                    tvhuoquduanxin.setText("正在发送");
                    tvhuoquduanxin.setClickable(false);
                }

            }
        });
    }

    /**
     * Holds the trimmed phone number from the last SMS request and is written only by getsms.
     */
    String phoneNumber;
    private void getsms(){
        //---请求----------------------------
        Gson gson;
        GsonBuilder gsonBuilder;
        gsonBuilder= new GsonBuilder();
        gson = gsonBuilder.create();
        phoneNumber=etshoujihaoma.getText().toString().trim();
        ApiSMSVerifyReqinfo ReqDes=new ApiSMSVerifyReqinfo();
        ReqDes.setPhoneNumber(phoneNumber);
        ReqDes.setVerifyType("3");
        // The head supplies the business code, the SDK code and a timestamp from Utils.DateString,
        // and the same values are copied into the form pairs below.
        ReqHeadInfo reqHead=new ReqHeadInfo("R0000U02", "", "", "MobilSDK_1_0",
                com.rk.simon.testrk.util.Utils.DateString());
        ReqInfo reqData=new ReqInfo(reqHead,ReqDes);
        String reqdata=gson.toJson(reqData);
        user.setRegDate(reqdata);
        String mReqdata = com.rk.simon.testrk.util.Utils.getBASE64(reqdata);
        // The signature covers the raw JSON, not the Base64 text. The JSON is hashed with MD5 as
        // UTF-8, uppercased, then passed through SHA1 and uppercased again.
        String sign = com.rk.simon.testrk.util.Utils.SHA1(com.rk.simon.testrk.util.Utils.MD5(reqdata,
                "UTF-8").toUpperCase()).toUpperCase();
        user.setSignature(sign);
        //---请求---------------------------
        HttpReqInfo req = new HttpReqInfo();
        req.setAction("SMSVerifyCodeAPI");
        req.setEncode("UTF-8");
        req.setMethon("Post");
        List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
        data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
        data.add(new BasicNameValuePair("BusinessCode", reqHead
                .getBusinessCode()));
        data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
        data.add(new BasicNameValuePair("ReqData", mReqdata));
        data.add(new BasicNameValuePair("Sign", sign));
        req.setData(data);


        RespInfo<String> smsRet = null;
        AsyncHttpClient client = new AsyncHttpClient();
        smsRet = client.HttpPost(mContext, req, String.class, null);
        // A null response or the code "000001" falls to the final generic failure branch. Every
        // other code gets its own message.
        if (smsRet != null && !"000001".equals(smsRet.getReqData().getReqHead().getRespCode())) {
            if ("000002".equals(smsRet.getReqData().getReqHead()
                    .getRespCode())) {
                Utils.alert(mContext, "服务器接口出现异常",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvhuoquduanxin.setText("获取短信");
                                tvhuoquduanxin.setClickable(true);
                            }
                        });
            } else if ("000003".equals(smsRet.getReqData().getReqHead()
                    .getRespCode())) {
                Utils.alert(mContext, "数据验证不对",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvhuoquduanxin.setText("获取短信");
                                tvhuoquduanxin.setClickable(true);
                            }
                        });
            } else if ("000004".equals(smsRet.getReqData().getReqHead()
                    .getRespCode())) {
                Utils.alert(mContext, "数据不对",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvhuoquduanxin.setText("获取短信");
                                tvhuoquduanxin.setClickable(true);
                            }
                        });
            } else if ("000000".equals(smsRet.getReqData().getReqHead()
                    .getRespCode()) || "".equals(smsRet.getReqData().getReqHead().getRespCode())) {
                Utils.alert(mContext, "发送成功，请查收",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // start only posts the first tick, so the label reset on the next
                                // lines is soon overwritten by onTick, which disables the label
                                // again.
                                time.start();
                                tvhuoquduanxin.setText("获取短信");
                                tvhuoquduanxin.setClickable(true);
                            }
                        });
            } else {
                Utils.alert(mContext, "发送失败", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvhuoquduanxin.setText("获取短信");
                        tvhuoquduanxin.setClickable(true);
                    }
                });
            }
        } else {
            Utils.alert(mContext, "发送失败", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tvhuoquduanxin.setText("获取短信");
                    tvhuoquduanxin.setClickable(true);
                }
            });
        }
    }

    /**
     * Sends the new payment password with the phone number and the SMS code, and closes the screen
     * once the server accepts it.
     */
    private void UserPaymentPwd(){
        ApiPaymentPwdReq ReqBody=new ApiPaymentPwdReq();
        ReqBody.setUserPwd(user.getPassword());
        ReqBody.setUserName(user.getUsername());
        // Requires the stored uid to be a decimal integer string; otherwise parseInt throws
        // NumberFormatException.
        ReqBody.setUserId(Integer.parseInt(user.getUid()));
        // Only the MD5 of the new password, taken as GB2312 bytes, is sent. The repeat field is
        // used only for the comparison in the click handler.
        ReqBody.setNewPayPassword(Utils.MD5(etzhifumima.getText().toString(), "GB2312"));
        ReqBody.setPhone(etshoujihaoma.getText().toString());
        ReqBody.setVerifyCode(etyanzhengma.getText().toString());
        // This object acts as the envelope that carries the SDK and business codes. The head is
        // built from it, so Tim and the codes in the form pairs come from resp.
        ApiBaseRespInfo<ApiPaymentPwdReq> resp = new ApiBaseRespInfo<ApiPaymentPwdReq>("MobilSDK_1_0", "S0000U13");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<ApiPaymentPwdReq> ReqDesc = new ReqInfo<ApiPaymentPwdReq>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);
        Gson gson;
        GsonBuilder gsonBuilder;
        gsonBuilder = new GsonBuilder();
        gson = gsonBuilder.create();
        String Jstr = gson.toJson(ReqDesc);
        // The same MD5-then-SHA1 chain with uppercasing as in getsms, but here the JSON is hashed
        // as GB2312 rather than UTF-8.
        String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase())
                .toUpperCase();
        resp.set_Sign(sign);
        String reqstr = Utils.getBASE64(Jstr);
        HttpReqInfo req = new HttpReqInfo();

        req.setAction("UserPaymentPwdAPI");
        req.setEncode("UTF-8");

        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp
                .get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
        req.setData(param);

        AsyncHttpClient client = new AsyncHttpClient();
        RespInfo<String> paymentPwdRet;
        paymentPwdRet = client.HttpPost(mContext, req, String.class, null);
        // Success means a non-null response whose code is "000000" or empty, and dismissing that
        // alert finishes the activity. Any other outcome shows one failure message and leaves the
        // form filled in.
        if (paymentPwdRet != null
                && ("000000".equals(paymentPwdRet.getReqData().getReqHead()
                    .getRespCode()) || "".equals(paymentPwdRet.getReqData().getReqHead().getRespCode()))) {
            Utils.alert(mContext, "支付密码修改成功",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            finish();
                        }
                    });
        } else {
            Utils.alert(mContext, "修改失败",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                        }
                    });
        }
    }

    /**
     * Fields are checked in screen order and only the first failing one is reported. The password
     * and code fields pass an empty pattern, while the phone uses the same 11-digit rule as the
     * SMS button.
     */
    private boolean checkform() {
        Boolean result = true;
        if(!Utils.checkformitem(mContext, etshoujihaoma, "请输入手机号码!",
                "^((13[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9])|(14[5,7]))\\d{8}$"))
        {
            result=false;
        }else if (!Utils.checkformitem(mContext, etzhifumima, "请输入支付密码!", ""))
        {
            result = false;
        } else if (!Utils.checkformitem(mContext, etchongfumima, "请再次输入支付密码!", ""))
        {
            result = false;
        }else if (!Utils.checkformitem(mContext, etyanzhengma, "请输入短信验证码!", ""))
        {
            result = false;
        }
        return result;
    }

    /**
     * An inner class so that its callbacks can reach tvhuoquduanxin. The instance is kept in the
     * time field.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label is enabled again with a retry text.
            tvhuoquduanxin.setText("重新获取");
            tvhuoquduanxin.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label is disabled on every tick, and whole seconds come from integer division,
            // so 45300 ms shows "45秒".
            tvhuoquduanxin.setClickable(false);
            tvhuoquduanxin.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Created in onCreate, started from the success alert in getsms, and cancelled in onDestroy.
     */
    private TimeCount time;

    /**
     * Holds the last code taken from an SMS body by getSmsFromPhone.
     */
    private String resCode;// 获取的验证码
    /**
     * 短信内容地址
     */
    private Uri SMS_INBOX = Uri.parse("content://sms/");
    /**
     * Queries the SMS content provider for messages from the last ten minutes, newest first, and
     * reads only the first row. The first six-character letter-or-digit run in its body goes into
     * the verification code field.
     */
    public void getSmsFromPhone() {

        ContentResolver cr = getContentResolver();
        String[] projection = new String[] { "body", "address" };
        // 10 * 60 * 1000 = 600000 ms, so only messages dated within the last ten minutes of the
        // current clock match.
        String where = " date >  "
                + (System.currentTimeMillis() - 10 * 60 * 1000);// 指定为10分钟内的短信
        // A null cursor returns early, so close is reached only when the query returned a cursor.
        Cursor cur = cr.query(SMS_INBOX, projection, where, null, "date desc");
        if (null == cur)
            return;
        if (cur.moveToNext()) {
            String number = cur.getString(cur.getColumnIndex("address"));//手机号
            String body = cur.getString(cur.getColumnIndex("body"));
            // 取短信内容中的六位验证码
            Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6}");
            Matcher matcher = pattern.matcher(body);
            if (matcher.find()) {
                // The match is always exactly six characters, so substring keeps all of it; a body
                // of "code 123456" yields "123456".
                resCode = matcher.group().substring(0, 6);
                etyanzhengma.setText(resCode);
            }
        }
        // Runs whether or not a row was found, so an empty result still releases the cursor.
        cur.close();
    }
}
