/*
 * Shows the user's membership-card account and opens either the card-binding screen or the top-up
 * screen. getUserAccount posts a signed UserAccountAPI request built from the stored username and
 * password. It stores a successful reply in useraccount and then runs the Runnable it was given,
 * on either outcome. onCreate and onRestart each pass a Runnable that shows the bind button when
 * there is no card number and the top-up button otherwise, and fills in the card number, state and
 * two balances. useraccount is replaced only on success, so a failed refresh redraws the last
 * loaded account, or the unbound view if none was ever loaded.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiMyAccountReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.MyAccountInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Wodezhanghu extends Activity {
	private String PageTag = "我的账户";
	/**
	 * Loaded once in onCreate; getUserAccount reads its password and username, so it must be
	 * non-null before any request.
	 */
	private UserInfo user;
	/**
	 * Null until the first successful reply; later failures keep the previous value.
	 */
	private MyAccountInfo useraccount;
	private LinearLayout btnbangdinghuiyuanka;
	private LinearLayout btnzhanghuchongzhi;
	private TextView txtwodezhanghao;
	private TextView txtzhanghaozhuangtai;
	private TextView txtzhanghuyue;
	private TextView txtkeyongyue;
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wo_de_zhang_hu);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.myaccountheader), PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			public void onClick(View v) {
				Wodezhanghu.this.finish();
			}
		});

		// 获取用户用户名密码
		user=UserItem.getUserCookies(mContext);

		btnbangdinghuiyuanka = findViewById(R.id.btn_bangdinghuiyuanka);
		btnzhanghuchongzhi = findViewById(R.id.btn_zhanghuchongzhi);
		txtwodezhanghao = findViewById(R.id.txt_wodezhanghao);
		txtzhanghaozhuangtai = findViewById(R.id.txt_kahaozhuangtai);
		txtzhanghuyue = findViewById(R.id.txt_zhanghuyue);
		txtkeyongyue = findViewById(R.id.txt_keyongyue);
		// 获取用户账户反馈实例
		getUserAccount(new Runnable() {
			public void run() {
				// 判断是否绑定会员卡，隐藏或者显示不同按钮
				if (useraccount == null || useraccount.getMembershipCard()==null || useraccount.getMembershipCard().trim().equals("")){
					// 是否绑定会员卡
					btnbangdinghuiyuanka.setVisibility(View.VISIBLE);
					btnzhanghuchongzhi.setVisibility(View.GONE);
					txtwodezhanghao.setText("未绑定卡号");
					// 卡号状态
					txtzhanghaozhuangtai.setText("不可用");
					// 卡余额
					txtzhanghuyue.setText("¥0");
					// 可用余额
					txtkeyongyue.setText("¥0");
				} else{
					btnbangdinghuiyuanka.setVisibility(View.GONE);
					btnzhanghuchongzhi.setVisibility(View.VISIBLE);
					// 我的账户
					DecimalFormat df = new DecimalFormat("#0.00");
					txtwodezhanghao.setText(useraccount.getMembershipCard());
					// 卡号状态
					txtzhanghaozhuangtai.setText(useraccount.getCardState());
					// 卡余额
					if (useraccount.getCostInterestSum() > 0) {
						txtzhanghuyue.setText(""
								+ df.format(useraccount.getCostInterestSum() / 100));
					} else {
						txtzhanghuyue.setText("0.0");
					}
					// 可用余额
					if (useraccount.getTotalDeposit() > 0) {
						txtkeyongyue.setText(""
								+ df.format(useraccount.getTotalDeposit() / 100));
					} else {
						txtkeyongyue.setText("0.0");
					}
				}
			}
		});
		// 绑定会员按钮事件
		btnbangdinghuiyuanka.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent tousercardadd = new Intent(mContext,
						Bangdinghuiyuanka.class);
				startActivity(tousercardadd);
			}
		});
		// 账户充值按钮事件
		btnzhanghuchongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent touserrecharge = new Intent(mContext,
						Zhanghucongzhi.class);
				startActivity(touserrecharge);
			}
		});

	}
	@Override
	protected void onRestart() {
		super.onRestart();
		getUserAccount(new Runnable() {
			public void run() {
				// 判断是否绑定会员卡，隐藏或者显示不同按钮
				if (useraccount == null || useraccount.getMembershipCard()==null || useraccount.getMembershipCard().trim().equals("")){
					// 是否绑定会员卡
					btnbangdinghuiyuanka.setVisibility(View.VISIBLE);
					btnzhanghuchongzhi.setVisibility(View.GONE);
					txtwodezhanghao.setText("未绑定会员卡");
					// 卡号状态
					txtzhanghaozhuangtai.setText("未绑定会员卡");
					// 卡余额
					txtzhanghuyue.setText("0");
					// 可用余额
					txtkeyongyue.setText("0");
				} else{
					btnbangdinghuiyuanka.setVisibility(View.GONE);
					btnzhanghuchongzhi.setVisibility(View.VISIBLE);
					// 我的账户
					DecimalFormat df = new DecimalFormat("#0.00");
					txtwodezhanghao.setText(useraccount.getMembershipCard());
					// 卡号状态
					txtzhanghaozhuangtai.setText(useraccount.getCardState());
					// 卡余额
					if (useraccount.getCostInterestSum()>0) {
						txtzhanghuyue.setText("" + df.format(useraccount.getCostInterestSum() / 100));
					}else{
						txtzhanghuyue.setText("0.0");
					}
					// 可用余额
					if (useraccount.getTotalDeposit()>0) {
						txtkeyongyue.setText("" + df.format(useraccount.getTotalDeposit() / 100));
					}else{
						txtkeyongyue.setText("0.0");
					}
				}
			}
		});

	}

	/*********************************************************************************************
	 *
	 * 功能：获取用户账户信息  UserAccountAPI
	 *
	 *********************************************************************************************
	 */
	@SuppressWarnings("unchecked")
	private void getUserAccount(final Runnable show) {
		// 组建请求参数
		ApiMyAccountReq ReqBody = new ApiMyAccountReq();
		ReqBody.setUserPwd(user.getPassword());
		ReqBody.setUserName(user.getUsername());

		// 1、定请求Resp
		ApiBaseRespInfo<ApiMyAccountReq> resp = new ApiBaseRespInfo<ApiMyAccountReq>(
				"MobilSDK_1_0", "S0000U12");
		// 3.3 组建具体请求参数reqData
		ReqHeadInfo ReqHead = new ReqHeadInfo(resp);

		ReqInfo<ApiMyAccountReq> ReqDesc = new ReqInfo<ApiMyAccountReq>(ReqHead,
				ReqBody);
		resp.set_ReqData(ReqDesc);

		// 4、请求参数对象转成Json
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();
		// Only ReqDesc is serialized, not resp; this one string is both signed and Base64-encoded
		// as ReqData.
		String Jstr = gson.toJson(ReqDesc);
		// 5、对请求内容签名：Json按GB2312编码取MD5转大写，再取SHA1转大写
		String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase())
				.toUpperCase();

		resp.set_Sign(sign);
		String reqstr;
			reqstr = Utils.getBASE64(Jstr);
		// 6、发起网络请求 UserAccountAPI
		HttpReqInfo req = new HttpReqInfo();
		req.setAction("UserAccountAPI");
		req.setEncode("UTF-8");
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();

		// 写固参数
		param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
		param.add(new BasicNameValuePair("BusinessCode", resp
				.get_BusinessCode()));
		param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
		// Base64编码的请求数据
		param.add(new BasicNameValuePair("ReqData", reqstr));

		param.add(new BasicNameValuePair("Sign", resp.get_Sign()));

		req.setData(param);

		// 7、发送请求，不阻塞界面：账户在回调中取得，再显示
		AsyncHttpClient client = new AsyncHttpClient();
		// MyAccountInfo.class tells the client which type to parse the reply into.
		client.HttpPost(mContext, req, MyAccountInfo.class, new AsyncCallback<MyAccountInfo>() {
			@Override
			public void call(MyAccountInfo data, int status, String token) {
				// 8、返回值处理
				if (status == 1) {
					useraccount = data;
				} else {
					Utils.alert(mContext, "查询失败", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
						}
					});
				}
				// Runs after both branches, so the screen is redrawn even when the request failed.
				show.run();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.my_account, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
