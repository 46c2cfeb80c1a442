/*
 * Runs the login screen: it starts an update check, then wires a header back button, links to the
 * password-recovery and registration screens, and a login button. On a tap, the button reads the
 * phone and password and stops with an alert if either is empty. Otherwise it builds a JSON
 * request from a head and a body holding the username and the transformed password. From that one
 * JSON string it derives a Base64 copy and a signature, and posts them with head fields as form
 * pairs. On status 1 the callback stores the returned UserInfo, opens ZhuYeMian and closes this
 * screen; any other status shows an alert.
 */
package com.rk.simon.testrk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.core.UpdateManager;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.entity.UserLoginInfo;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.wode.wangjimimaphone;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 登陆界面
 */
public class LoginActivity extends Activity {
	private Context mContext;
	private String PageTag = "登录";
	private static Intent mIntent;
	private final int errlogin = 0;
	private final int loginIn = 1;
	private ImageView ivCodeMap;
	private EditText loginCode;
	private EditText loginPhone;
	private EditText loginPwd;
	private LinearLayout btLogin;
	private TextView tvForgetPwd;
	private TextView tvRegisterUser;
	private TestGetCodeInfo user = new TestGetCodeInfo();
	private UserInfo users = new UserInfo();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deng_lu);
		this.mContext = this;
		// The update check runs on every creation of this screen, before any view is wired.
		UpdateManager mUpdateManager = new UpdateManager(mContext, 1);
		mUpdateManager.checkUpdateInfo();
		// 判断版本更新
		// -- header
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.login_header), PageTag, 1);
		header.setBackOnClicker(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 控件
		btLogin = findViewById(R.id.bt_login_code);
		loginPhone = findViewById(R.id.login_input_name);
		loginPwd = findViewById(R.id.login_input_pwd);

		tvRegisterUser = findViewById(R.id.tv_register_user);
		tvForgetPwd = findViewById(R.id.tv_forget_pwd);
		// 忘记密码事件
		tvForgetPwd.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Utils.startAty(mContext, wangjimimaphone.class);
			}
		});
		// 注册用户
		tvRegisterUser.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				Utils.startAty(mContext, ZhuceActivity.class);
			}
		});
		// 登陆事件
		btLogin.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(LoginActivity.this.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				String phoneNumber = loginPhone.getText().toString();
				String phonePwd = loginPwd.getText().toString();

				// Only emptiness is checked, phone first, so with both fields empty only the phone
				// message shows.
				if (Utils.isEmpty(phoneNumber)) {
					Utils.alert(mContext, getString(R.string.please_phone));
					return;
				}
				if (Utils.isEmpty(phonePwd)) {
					Utils.alert(mContext, "密码不能为空！");
					return;
				}
				// 数据层
				UserLoginInfo reqBody = new UserLoginInfo();
				reqBody.setUserName(phoneNumber);
				// The typed password is never sent as is; the body carries the output of Utils.MD5
				// called with charset name GB2312.
				reqBody.setUserPwd(Utils.MD5(phonePwd, "GB2312"));

				// The same head object later supplies the SDKCode, BusinessCode and Tim pairs, so
				// the form fields always match the JSON head.
				ReqHeadInfo reqHead = new ReqHeadInfo("R0000A02", "", "", "MobilSDK_1_0", Utils.DateString());
				ReqInfo<UserLoginInfo> reqData = new ReqInfo<UserLoginInfo>(reqHead, reqBody);
				Gson gson = new GsonBuilder().create();
				// 生成reqdata
				String reqdata = gson.toJson(reqData);

				user.setReqData(reqdata);
				String mReqdata = Utils.getBASE64(reqdata);
				// BASE64转码
				// 生成sign
				String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase();
				user.setSign(sign);

				HttpReqInfo req = new HttpReqInfo();
				req.setAction("LoginAPI");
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
				// The response is parsed into UserInfo, and the callback receives that result with
				// a status and a message.
				client.HttpPost(mContext, req, UserInfo.class, new AsyncCallback<UserInfo>() {
					public void call(UserInfo result, int status, String msg) {
						// Only status 1 counts as success; the message is ignored either way.
						if (status == 1) {

							users = result;
							// 保存登录信息
							UserItem.setUsers(users);
							Toast.makeText(mContext, "登陆成功", Toast.LENGTH_LONG).show();
							// 跳转首页面
							Intent intent = new Intent(mContext, ZhuYeMian.class);
							Bundle b =new Bundle();
							b.putInt("aa", 0);
							intent.putExtras(b);
							startActivity(intent);
							// Finishing removes login from the back stack, so pressing back on the
							// home page does not return here.
							finish();
						} else {
							// The empty click handler only dismisses the dialog, leaving the typed
							// fields for a retry.
							Utils.alert(mContext, "登录失败", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							});
						}

					}
				});
			}

		});

	}
}
