/*
 * First step of password recovery: the entered account is sent in a signed, Base64-encoded request
 * to RetrievePasswordUnameAPI. The async callback stores the returned TestGetCodephoneInfo in
 * users and posts a message to mHandler. The handler's callback then either shows an error alert
 * or opens Wangjimima with the phone and user name and closes this screen. mHandler is built in
 * the constructor and mContext is set in onCreate, both before the button can be tapped.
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
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.TestGetCodephoneInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 忘记密码第一步：输入手机号码
 */
public class wangjimimaphone extends Activity {
	private Context mContext;
	/**
	 * 页面头信息
	 */
	private String PageTag = "忘记密码";
	/**
	 * 手机号码
	 */
	private EditText phone;
	/**
	 * 数据信息类
	 */
	private TestGetCodephoneInfo users;
	private Intent mIntent;
	private LinearLayout btNext;
	private TestGetCodeInfo user = new TestGetCodeInfo();

	/**
	 * 各种请求情况的处理
	 */
	private Handler mHandler;
	/**
	 * 账号读取错误
	 */
	private final int accountError = 0;
	/**
	 * 读取成功
	 */
	private final int accountFound = 2;
	/**
	 * The handler is created on the thread that constructs the activity, the main thread, so its
	 * alerts and activity starts run there whatever thread the HTTP callback uses.
	 */
	public wangjimimaphone() {
		super();
		/**
		 * 处理请求结果
		 */
		mHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.what) {
				case accountError:// 账号读取错误
					Utils.alert(mContext, "账号错误，请输入正确账号", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					break;

				// users was set by the HTTP callback before it sent accountFound, so these values
				// come from this response.
				case accountFound:
					mIntent=new Intent(mContext,Wangjimima.class);
					Bundle bdn=new Bundle();
					// Wangjimima reads these under the keys "Phone" and "UserName".
					bdn.putString("Phone", users.getPhone());
					bdn.putString("UserName",users.getUserName());
					mIntent.putExtras(bdn);
					startActivity(mIntent);
					// Finishing removes this step, so going back from the next screen does not
					// return here.
					finish();
				}
				return false;
			}
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wang_ji_mi_ma_phone);

		mContext = this;

		HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.phone_header), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		phone = findViewById(R.id.phone);

		/**
		 * 下一步
		 */
		btNext = findViewById(R.id.bt_next);
		btNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty account shows an alert and sends no request.
				if (Utils.isEmpty(phone)) {
					Utils.alert(mContext, "请输入账号", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				} else {

					//将用户信息在服务器上进行验证
					GsonBuilder gsonBuilder = new GsonBuilder();
					Gson gson = gsonBuilder.create();
					String zhanghao = phone.getText().toString();
					ReqHeadInfo reqHead = new ReqHeadInfo("R0000U101", "", "", "MobilSDK_1_0", Utils.DateString());
					ReqInfo reqData = new ReqInfo(reqHead, zhanghao);
					String reqdata = gson.toJson(reqData);
					user.setReqData(reqdata);
					String mReqdata = Utils.getBASE64(reqdata);

					// The signature is the SHA1 of the upper-cased MD5 of the JSON (hashed as
					// UTF-8), upper-cased again; the same JSON goes out Base64-encoded as ReqData.
					String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase();
					user.setSign(sign);

					// 设置请求串
					HttpReqInfo req = new HttpReqInfo();
					req.setAction("RetrievePasswordUnameAPI");
					req.setEncode("UTF-8");
					req.setMethon("Post");
					List<BasicNameValuePair> data = new ArrayList<>();
					data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
					data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
					data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
					data.add(new BasicNameValuePair("ReqData", mReqdata));
					data.add(new BasicNameValuePair("Sign", sign));
					req.setData(data);

					AsyncHttpClient client = new AsyncHttpClient();
					client.HttpPost(mContext,req, TestGetCodephoneInfo.class,
							new AsyncCallback<TestGetCodephoneInfo>() {
								@Override
								public void call(TestGetCodephoneInfo result, int status, String token) {
									// Only status 1 counts as found; every other status shows the
									// account error.
									if (status == 1) {
										// users is set before the message is sent, so
										// handleMessage reads this result.
										users = result;
										Message msg = new Message();
										msg.what = accountFound;
										mHandler.sendMessage(msg);
									} else {
										Message msg = new Message();
										msg.what = accountError;
										mHandler.sendMessage(msg);
									}
								}
							});
				}
			}
		});
	}
}
