/*
 * Resets a password using an SMS verification code. The account and phone fields are filled
 * read-only from the "UserName" and "Phone" extras, and an SmsObserver watches the SMS store. The
 * code button posts a signed SMS request; its callback posts a message to mHandler, and on success
 * starts a 60-second TimeCount that keeps the button disabled. Each SMS change runs
 * getSmsFromPhone, which copies a six-character code into the code field. The next button checks
 * the fields, posts the reset request and maps the response code to an alert. onDestroy undoes the
 * observer and the timer.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.LoginActivity;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.ApiRetrievePasswordReq;
import com.rk.simon.testrk.entity.ApiSMSVerifyReqinfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.TestGetCodephoneInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;

/**
 * Activity - 重置密码
 */
public class Wangjimima extends Activity {
	private Intent mIntent;
	private Context mContext; 
	private String PageTag="更改密码"; 
	/**
	 * Message.what values that mHandler switches on.
	 */
	private final int sendCodeFailed = 0;
	private final int codeSent = 1;
	private final int passwordReset = 2;
	private TextView btCode;// 按钮验证码
	private LinearLayout btNext;
	private TimeCount time;

	private EditText input_phone_zh;
	private EditText input_phone_name;
	private  EditText et_new_password;
	private EditText input_phone_code;

	/** 短信变化content 监听 */
	private SmsObserver smsObserver;
	// 短信收信箱uri
	private Uri SMS_INBOX = Uri.parse("content://sms/");
	/** 验证码接收变量 */
	private String resCode;
	/**
	 * Holds only the phone and user name passed in, used to prefill the two read-only fields.
	 */
	private TestGetCodephoneInfo userInfo;

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate; cancelling the timer stops onTick from touching
		// btCode after the activity is gone.
		getContentResolver().unregisterContentObserver(smsObserver);
		time.cancel();
		super.onDestroy();
	}

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chong_zhi_mi_ma);
		mContext = this;

		Intent in = getIntent();
		Bundle bundle = in.getExtras();
        userInfo=new TestGetCodephoneInfo();

		// Both extras must be present: they are trimmed below, so a missing one throws
		// NullPointerException.
		userInfo.setPhone(bundle.getString("Phone"));
		userInfo.setUserName(bundle.getString("UserName"));
		HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.phone_header), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 60000 ms total with a tick every 1000 ms, so the button counts down about sixty whole
		// seconds before re-enabling.
		time = new TimeCount(60000, 1000);
		btNext = findViewById(R.id.bt_next);
		btCode = findViewById(R.id.regist_my_code);
		input_phone_zh=findViewById(R.id.input_phone_zh);

		input_phone_name = findViewById(R.id.input_phone_name);
		input_phone_code=findViewById(R.id.input_phone_code);
		et_new_password = findViewById(R.id.et_new_password);
         input_phone_zh.setText(""+userInfo.getUserName().trim());
		// Focus and cursor are turned off so the account and phone sent with the reset stay the
		// values passed in.
		input_phone_zh.setCursorVisible(false);
		input_phone_zh.setFocusable(false);
		input_phone_zh.setFocusableInTouchMode(false);
		input_phone_name.setText(""+userInfo.getPhone().trim());
		input_phone_name.setCursorVisible(false);
		input_phone_name.setFocusable(false);
		input_phone_name.setFocusableInTouchMode(false);

		smsObserver = new SmsObserver(Wangjimima.this, mHandler);
		// The true flag makes changes under child URIs of the SMS URI trigger onChange as well.
		getContentResolver().registerContentObserver(SMS_INBOX, true, smsObserver);

		/** 获取验证码 */
		btCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) Wangjimima.this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(Wangjimima.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				// Nothing is sent while the phone field is empty, and no alert is shown in that
				// case.
				if(!Utils.isEmpty(input_phone_name)){
					GsonBuilder gsonBuilder = new GsonBuilder();
					Gson gson=gsonBuilder.create();
					String phoneNumber=input_phone_name.getText().toString();

					ApiSMSVerifyReqinfo ReqDess = new ApiSMSVerifyReqinfo();
					ReqDess.setPhoneNumber(phoneNumber);
					ReqDess.setVerifyType("1");
					ReqHeadInfo reqHead= new ReqHeadInfo("R0000U02","","","MobilSDK_1_0",Utils.DateString());
					ReqInfo reqData= new ReqInfo<ApiSMSVerifyReqinfo>(reqHead,ReqDess);
					String reqdata=gson.toJson(reqData);
					// user keeps only the latest request JSON and signature, overwritten by each
					// request.
					user.setReqData(reqdata);
					String mReqdata=Utils.getBASE64(reqdata);

					// Same signing scheme as the reset request: SHA1 over the upper-cased MD5 of
					// the raw JSON, upper-cased.
					String Sign= Utils.SHA1(Utils.MD5(reqdata,"UTF-8").toUpperCase()).toUpperCase();
					user.setSign(Sign);


					HttpReqInfo  req= new HttpReqInfo();
					req.setAction("SMSVerifyCodeAPI");
					req.setEncode("UTF-8");
					req.setMethon("Post");
					List<BasicNameValuePair> data =new ArrayList<BasicNameValuePair>();
					data.add(new BasicNameValuePair("SDKCode",reqHead.getSDKCode()));
					data.add(new BasicNameValuePair("BusinessCode",reqHead.getBusinessCode()));
					data.add(new BasicNameValuePair("Tim",reqHead.getTim()));
					data.add(new BasicNameValuePair("ReqData", mReqdata));
					data.add(new BasicNameValuePair("Sign", Sign));
					req.setData(data);
					AsyncHttpClient client = new AsyncHttpClient();
					client.HttpPost(mContext, req, String.class,new AsyncCallback<String>(){
						@Override
						public void call(String result, int status,String token) {
							// The countdown starts only on status 1, so after a failed send the
							// button stays clickable for an immediate retry.
							if(status==1){
								Message msg=new Message();
								msg.what = codeSent;
								mHandler.sendMessage(msg);
								time.start();
							}else {
								Message msg=new Message();
								msg.what = sendCodeFailed;
								mHandler.sendMessage(msg);
							}
						}

					});

				}

			}
		});

		/** 提示用户填写每项 */
		btNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Fields are checked in order account, phone, code, new password; only the first
				// empty one is reported.
				if(Utils.isEmpty(input_phone_zh)){
					Utils.alert(mContext, "请输入账号",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						}
					});
				}else if (Utils.isEmpty(input_phone_name)) {
					Utils.alert(mContext, "请输入手机号",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						}
					});
				}else if (Utils.isEmpty(input_phone_code)) {
					Utils.alert(mContext, "请输入验证码",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						}
					});
				}else if(Utils.isEmpty(et_new_password))
				{
					Utils.alert(mContext, "请输入新密码",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
						}
					});
				}else {
					GsonBuilder gsonBuilder = new GsonBuilder();
					final Gson gson=gsonBuilder.create();
					final String zhanghao =input_phone_zh.getText().toString();
					final String phone =input_phone_name.getText().toString();
					final   String mima= et_new_password.getText().toString();
					final  String yanzhengma=input_phone_code.getText().toString();
					ApiRetrievePasswordReq reqbody=new ApiRetrievePasswordReq();
					reqbody.setUserName(zhanghao);
					reqbody.setPhone(phone);
					// The password is hashed with GB2312 while the signature uses UTF-8; for
					// non-ASCII passwords the chosen encoding changes the hash, so it must match
					// what the server expects.
					reqbody.setUserPwd(Utils.MD5(mima, "GB2312"));
					reqbody.setVerifyCode(yanzhengma);
					ReqHeadInfo reqHead= new ReqHeadInfo("R0000U10","","","MobilSDK_1_0",Utils.DateString());
					ReqInfo reqData= new ReqInfo<ApiRetrievePasswordReq>(reqHead,reqbody);
					String reqdata=gson.toJson(reqData);
					user.setReqData(reqdata);
					String mReqdata=Utils.getBASE64(reqdata);
					String Sign= Utils.SHA1(Utils.MD5(reqdata,"UTF-8").toUpperCase()).toUpperCase();
					user.setSign(Sign);

					HttpReqInfo  req= new HttpReqInfo();
					req.setAction("RetrievePasswordAPI");
					req.setEncode("UTF-8");
					req.setMethon("Post");
					List<BasicNameValuePair> data =new ArrayList<BasicNameValuePair>();
					data.add(new BasicNameValuePair("SDKCode",reqHead.getSDKCode()));
					data.add(new BasicNameValuePair("BusinessCode",reqHead.getBusinessCode()));
					data.add(new BasicNameValuePair("Tim",reqHead.getTim()));
					data.add(new BasicNameValuePair("ReqData", mReqdata));
					data.add(new BasicNameValuePair("Sign", Sign));
					req.setData(data);
					AsyncHttpClient client = new AsyncHttpClient();
					// A null callback makes the response come back here, and it is inspected
					// straight away.
					final RespInfo<String> loginrss= client.HttpPost(mContext, req, String.class,null);
					// A response code of "000000" or an empty one counts as success; confirming
					// the alert opens LoginActivity and closes this screen.
					if("000000".equals(loginrss.getReqData().getReqHead().getRespCode())||"".equals(loginrss.getReqData().getReqHead().getRespCode())){
						Utils.alert(mContext, "密码修改成功，请重新登录",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								mIntent=new Intent(mContext,LoginActivity.class);
								startActivity(mIntent);
								finish();
							}
						});
					}else  if("000002".equals(loginrss.getReqData().getReqHead().getRespCode())) {
						Utils.alert(mContext, "密码修改失败，请重新输入",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
							}
						});
					}else if ("000003".equals(loginrss.getReqData().getReqHead().getRespCode())){
						Utils.alert(mContext, "验证码错误，请重新输入",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
							}
						});

					}else{
						Utils.alert(mContext, "密码修改失败",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
							}
						});
					}
				}

			}
		});
	}
	private TestGetCodeInfo user = new TestGetCodeInfo();
	/**
	 * Returning false lets Handler's own handleMessage run after this callback.
	 */
	private Handler mHandler =new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case sendCodeFailed:

					Utils.alert(mContext, getString(R.string.error_please_agan));
					break;
				case codeSent:
					Utils.alert(mContext, getString(R.string.send_code_ok));
					break;

				// Shows a toast, opens LoginActivity and finishes this activity.
				case passwordReset:

					Toast.makeText(mContext,"重置密码成功，请登录.....", Toast.LENGTH_LONG).show();
					mIntent = new Intent(mContext, LoginActivity.class);
					startActivity(mIntent);
					finish();
				default:
					break;
			}
			return false;
		}
	});
	/**
	 * 从短信数据库获取验证码
	 */
	public void getSmsFromPhone() {
		ContentResolver cr = getContentResolver();
		String[] projection = new String[] { "body", "address" };
		// Only messages dated within the last 600000 ms (10 minutes) are queried, newest first, so
		// the first row read is the latest.
		String where = " date >  " + (System.currentTimeMillis() - 10 * 60 * 1000);
		Cursor cur = cr.query(SMS_INBOX, projection, where, null, "date desc");
		if (null == cur)
			return;
		if (cur.moveToNext()) {
			String number = cur.getString(cur.getColumnIndex("address"));// 手机号
			String body = cur.getString(cur.getColumnIndex("body")); // 短信内容
			// 取短信中的6位验证码
			Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6}");
			Matcher matcher = pattern.matcher(body);
			if (matcher.find()) {
				resCode = matcher.group().substring(0, 6);
				input_phone_code.setText(resCode);
			}

		}
		// Reached whenever the query returns a cursor, whether or not a row or a code was found.
		cur.close();
	}

	/**
	 * 监听短信数据库
	 */
	class SmsObserver extends ContentObserver {
		public SmsObserver(Context context, Handler handler) {
			// Passing mHandler makes onChange run on the thread that owns that handler.
			super(handler);
		}
		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// onChange may fire more than once per message; each call re-reads the newest message
			// and overwrites the code field.
			getSmsFromPhone();
		}
	};

	/**
	 * 定义一个倒计时的内部类，改写倒计时函数
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}
		// 计时完毕时触发
		@Override
		public void onFinish() {
			// Restores the button with a retry label once the countdown ends.
			btCode.setText("重新获取");
			btCode.setClickable(true);
		}
		// 计时过程显示
		@Override
		public void onTick(long millisUntilFinished) {
			btCode.setClickable(false);
			// Shows remaining whole seconds, e.g. 45300 ms left gives "45秒"; the button stays
			// unclickable on every tick.
			btCode.setText(millisUntilFinished / 1000 + "秒");
		}
	}
}
