/*
 * Drives a registration screen where the user enters phone, SMS code, email and two passwords,
 * requests a verification code, then submits. Both server calls build the same envelope: a head
 * and body serialized to JSON by Gson, sent as Base64 together with an uppercase SHA-1-of-MD5
 * signature and the head fields as form pairs. The code request answers through a callback that
 * posts to mHandler and starts the resend countdown. The submit call reads the returned RespInfo
 * directly and maps its response code to a dialog. A ContentObserver on the SMS provider copies a
 * code from the newest recent message into the code field.
 */
package com.rk.simon.testrk;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.ApiSMSVerifyReqinfo;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.RegistInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.message.BasicNameValuePair;

public class ZhuceActivity extends Activity
{
	private Intent	mIntent;
	private Context	mContext;
	private LinearLayout	btRegistSubmit;
	private EditText	etRegistPhone;
	private EditText	etRegistCode;
	private EditText	etRegistPwd;
	private EditText	etRegistPwds;
	private CheckBox	cbRegistAgree;
	private EditText	etRegistEmail;
	private String	PageTag	= "用户注册";
	private TextView netttreaty;
	private TextView registMyCode;
	private TimeCount	time;
	/**
	 * Message codes shared by the HTTP callback and mHandler; each value selects one branch of
	 * handleMessage.
	 */
	private final int	sendCodeFailed	= 0;
	private final int	codeSent	=1;
	private final int registered=2;
	/**
	 * Receives the JSON and signature of whichever request was built last, so it is overwritten on
	 * every code request or submit.
	 */
	private TestGetCodeInfo user = new TestGetCodeInfo();

	/**
	 * mHandler用来处理ui消息，异步请求回调中通过Message对象向其发送消息，
	 * 在mHandler中通过回调handleMessage()来处理ui消息
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		public boolean handleMessage(Message msg)
		{
			// Any what value other than the three codes falls through the switch and is ignored.
			switch (msg.what) {
				case sendCodeFailed:
					Utils.alert(mContext,
                            getString(R.string.error_please_agan));
					break;

				case codeSent:
					Utils.alert(mContext,
							getString(R.string.send_code_ok));
					break;

				case registered:

					// On a completed registration the login screen is opened first, then the
					// success alert, then this activity finishes so Back does not return to the
					// form.
					mIntent = new Intent(ZhuceActivity.this,
							LoginActivity.class);
					startActivity(mIntent);
					Utils.alert(mContext, getString(R.string.register_ok));
					finish();
					break;
			}
			// Returning false lets Handler run its own handleMessage as well; for a plain Handler
			// that does nothing.
			return false;
		}
	});
	private TextView privacyttreaty;
	private SmsObserver smsObserver;
	private String resCode;
	private Uri SMS_INBOX = Uri.parse("content://sms/");

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhu_ce);
		mContext = this;
		// Sixty seconds in one-second ticks, which drives the resend countdown shown on the code
		// button.
		time=new TimeCount(60000, 1000);
		// Views must be bound before setListener, because every listener dereferences these
		// fields.
		setView();
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.registerheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				finish();

			}
		});
		setListener();

		// Passing mHandler makes onChange arrive on the main thread, so getSmsFromPhone can write
		// to the code field directly; true also reports changes under sub-URIs of the SMS
		// provider.
		smsObserver = new SmsObserver(this, mHandler);
		this.getContentResolver().registerContentObserver(SMS_INBOX, true,
				smsObserver);

	}

	@Override
	protected void onDestroy()
	{
		// Unregistering and cancelling here stops later SMS changes or timer ticks from touching
		// views of a destroyed activity.
		getContentResolver().unregisterContentObserver(smsObserver);
		time.cancel();
		super.onDestroy();
	}

	/**
	 * 监听事件
	 */
	private void setListener()
	{
		netttreaty.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				Intent tonetttrea = new Intent(mContext, NetTtreatyActivity.class);
				startActivity(tonetttrea);
			}
		});
		registMyCode.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view)
			{
				// Hides the keyboard before any dialog or network work so the alert is not
				// covered.
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				// Only emptiness of the phone field is checked here; no phone-number format check
				// is made before sending.
				if (!Utils.isEmpty(etRegistPhone)) {
					// 序列化请求参数和业务请求实体
					GsonBuilder gsonBuilder = new GsonBuilder();
					Gson gson = gsonBuilder.create();
					String phoneNumber = etRegistPhone.getText().toString();
					ApiSMSVerifyReqinfo reqBody = new ApiSMSVerifyReqinfo();
					reqBody.setPhoneNumber(phoneNumber);
					reqBody.setVerifyType("0");
					ReqHeadInfo reqHead = new ReqHeadInfo("R0000U02", "", "",
							"MobilSDK_1_0", Utils.DateString());
					ReqInfo reqData = new ReqInfo(reqHead, reqBody);

					String reqdata = gson.toJson(reqData);

					user.setReqData(reqdata);

					// The server receives the JSON twice over: Base64-encoded as ReqData and
					// digested as Sign, which is MD5 of the UTF-8 JSON, uppercased, fed to SHA-1
					// and uppercased again.
					String mReqdata = Utils.getBASE64(reqdata);
					String sign = Utils
							.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase())
							.toUpperCase();
					user.setSign(sign);

					HttpReqInfo req = new HttpReqInfo();

					req.setAction("SMSVerifyCodeAPI");
					req.setEncode("UTF-8");
					req.setMethon("Post");

					// Form pairs carry the head fields alongside the encoded body and signature.
					List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
					data.add(new BasicNameValuePair("SDKCode", reqHead
							.getSDKCode()));
					data.add(new BasicNameValuePair("BusinessCode", reqHead
							.getBusinessCode()));
					data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
					data.add(new BasicNameValuePair("ReqData", mReqdata));
					data.add(new BasicNameValuePair("Sign", sign));

					req.setData(data);

					AsyncHttpClient client = new AsyncHttpClient();
					client.HttpPost(mContext, req, String.class,
							new AsyncCallback<String>() {

								@Override
								public void call(String result, int status,
										String token)
								{
									// Status 1 counts as success; the countdown only starts then,
									// so after a failure the button stays clickable for an
									// immediate retry.
									if (status==1) {
										Message msg = new Message();
										msg.what = codeSent;
										mHandler.sendMessage(msg);
										time.start();
									} else {
										Message msg = new Message();
										msg.what = sendCodeFailed;
										mHandler.sendMessage(msg);
									}

								}
							});

				} else {
					Utils.alert(mContext, getString(R.string.please_phone),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{
									dialog.dismiss();
								}
							});
				}
			}
		});

		btRegistSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				// Fields are checked in order phone, code, email, password, confirmation,
				// agreement; the first failing check shows its prompt and returns, so an empty
				// phone and empty code yield only the phone prompt.
				if (Utils.isEmpty(etRegistPhone)) {
					Utils.alert(mContext, "请输入手机号",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				}
				if (Utils.isEmpty(etRegistCode)) {
					Utils.alert(mContext, "请输入验证码",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				}
				if (Utils.isEmpty(etRegistEmail)) {
					Utils.alert(mContext, "请输入邮箱",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				}
				if (Utils.isEmpty(etRegistPwd)) {
					Utils.alert(mContext, "请输入密码",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				}
				if (Utils.isEmpty(etRegistPwds)) {
					Utils.alert(mContext, "请确认密码",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				}
				if (!cbRegistAgree.isChecked()) {
					Utils.alert(mContext, "选择已阅读并同意",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which)
								{

								}
							});
					return;
				} else {
					// 序列化请求参数和业务请求实体
					GsonBuilder gsonBuilder = new GsonBuilder();
					Gson gson = gsonBuilder.create();
					
					String registPwd = "" + etRegistPwd.getText().toString();
					String registPwds = etRegistPwds.getText().toString();
					String registEmail = etRegistEmail.getText().toString();
					String registPhone = etRegistPhone.getText().toString();
					String registCode = etRegistCode.getText().toString();
					
					// Raw texts are compared before hashing; on a mismatch only the mismatch
					// dialog is shown and no request is sent.
					if (registPwd.equals(registPwds)) {
						RegistInfo reqbody = new RegistInfo();
						
						reqbody.setUserName(registPhone);
						// Passwords are hashed with MD5 over GB2312 bytes, unlike the signature,
						// which hashes UTF-8 bytes.
						reqbody.setUserPwd(Utils.MD5(registPwd, "GB2312"));
						reqbody.setUserPwds(Utils.MD5(registPwds, "GB2312"));
						reqbody.setEmail(registEmail);
						reqbody.setVerifyCode(registCode);
						
						// Same envelope as the code request, with a different business code in the
						// head.
						ReqHeadInfo reqHead = new ReqHeadInfo("R0000A01", "",
								"", "MobilSDK_1_0", Utils.DateString());
						ReqInfo reqData = new ReqInfo(reqHead, reqbody);

						String reqdata = gson.toJson(reqData);

						user.setReqData(reqdata);

						String mReqdata = Utils.getBASE64(reqdata);
						String sign = Utils
								.SHA1(Utils.MD5(reqdata, "UTF-8")
										.toUpperCase()).toUpperCase();
						 user.setSign(sign);

						HttpReqInfo req = new HttpReqInfo();

						req.setAction("ReqisterAPI");
						req.setEncode("UTF-8");
						req.setMethon("Post");

						List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
						data.add(new BasicNameValuePair("SDKCode", reqHead
								.getSDKCode()));
						data.add(new BasicNameValuePair("BusinessCode",
								reqHead.getBusinessCode()));
						data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
						data.add(new BasicNameValuePair("ReqData", mReqdata));
						data.add(new BasicNameValuePair("Sign", sign));

						req.setData(data);

						AsyncHttpClient client = new AsyncHttpClient();
						// With a null callback, the outcome is taken from the RespInfo this call
						// returns.
						RespInfo<String> registerRet = client.HttpPost(
								mContext, req, String.class,
								null);
						
						// The head's response code picks the dialog: 000002 means user name taken,
						// 000003 means wrong verification code, and 000000 means success.
						if("000002".equals(registerRet.getReqData().getReqHead().getRespCode()))
						{
							Utils.alert(mContext, "用户名已存在，注册失败",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which)
										{

										}
									});
						}else if("000000".equals(registerRet.getReqData().getReqHead().getRespCode())||"".equals(registerRet.getReqData().getReqHead().getRespCode()))
						{
							// Only the success dialogs finish the activity when dismissed; every
							// failure dialog leaves the form filled for another try.
							Utils.alert(mContext, "恭喜您，注册成功",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which)
										{
											finish();
										}
									});
						}else if("000003".equals(registerRet.getReqData().getReqHead().getRespCode()))
						{
							Utils.alert(mContext, "验证码错误，请重新输入",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which)
										{

										}
									});
						}else if("000000".equals(registerRet.getReqData().getReqHead().getRespCode()))
						{
							Utils.alert(mContext, "恭喜您，注册成功",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which)
										{
											finish();
										}
									});
						}else{
							// Any response code not matched above gets the generic failure
							// message.
							Utils.alert(mContext, "注册失败",
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog,
												int which)
										{

										}
									});
						}
					}else{
						Utils.alert(mContext, "两次密码不一致，请重新输入",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which)
									{

									}
								});
					}
				}

			}
		});

	}

	/**
	 * 初始化
	 */
	private void setView()
	{
		// Binds every view the listeners and timer use; must run after setContentView.
		registMyCode = findViewById(R.id.regist_my_code);
		btRegistSubmit = findViewById(R.id.bt_regist_submit);
		etRegistPhone = findViewById(R.id.et_regist_phone);
		etRegistCode = findViewById(R.id.et_regist_code);
		etRegistPwd = findViewById(R.id.et_regist_pwd);
		etRegistPwds = findViewById(R.id.et_regist_pwds);
		etRegistEmail = findViewById(R.id.et_regist_email);
		cbRegistAgree = findViewById(R.id.cb_regist_agree);
		netttreaty = findViewById(R.id.textView2);
		privacyttreaty = findViewById(R.id.textView5);
	}

	/**
	 * 内部类，短信变化时读取验证码
	 */
	class SmsObserver extends ContentObserver
	{
		/**
		 * The handler passed on to ContentObserver decides the thread on which onChange runs.
		 */
		public SmsObserver(Context c, Handler h)
		{
			super(h);

		}

		@Override
		public void onChange(boolean selfChange)
		{
			super.onChange(selfChange);
			// Each change anywhere under the SMS URI triggers a fresh query, so one incoming
			// message may rescan more than once.
			getSmsFromPhone();
		}

	}

	public void getSmsFromPhone()
	{
		ContentResolver cr = getContentResolver();
		String[] projection = new String[] { "body", "address" }; // 读取短信内容和地址
		// Keeps messages newer than ten minutes: 10 * 60 * 1000 = 600000 ms subtracted from the
		// current time in milliseconds.
		String where = " date >  "
				+ (System.currentTimeMillis() - 10 * 60 * 1000);

		// Sorting by date descending makes the first row the newest message, and only that row is
		// examined.
		Cursor cur = cr.query(SMS_INBOX, projection, where, null, "date desc"); // 按时间降序排列
		if (cur != null && cur.moveToNext()) {
			
			cur.getString(cur.getColumnIndex("address"));// 手机号
			String body = cur.getString(cur.getColumnIndex("body")); // 验证码内容

			// Matches the first run of exactly six ASCII letters or digits anywhere in the body;
			// for "Your code is 482913" that yields 482913.
			Pattern pattern = Pattern.compile("[a-zA-Z0-9]{6}"); // 查找你所需要的信息

			Matcher matcher = pattern.matcher(body);

			if (matcher.find()) {
				// The match is always six characters long, so substring(0, 6) returns it unchanged
				// before it fills the code field.
				resCode = matcher.group().substring(0, 6); // 取前六个字符作为验证码
				etRegistCode.setText(resCode);
			}

		}
		// The cursor is closed whether or not a row or a code was found.
		if (cur != null) {
			cur.close();
		}

	}

	// 通过定时器设置获取验证码时间限制，
	class TimeCount extends CountDownTimer
	{
		public TimeCount(long millisInFuture, long countDownInterval)
		{
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish()
		{// 计时完毕时触发
			// When the countdown ends the button becomes clickable again and asks the user to
			// request a new code.
			registMyCode.setText("重新获取");
			registMyCode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{// 计时过程显示
			// Each tick keeps the button disabled and shows whole seconds left; 45300 ms remaining
			// shows 45秒 through integer division.
			registMyCode.setClickable(false);
			registMyCode.setText((millisUntilFinished / 1000) + "秒");
		}
	}

}
