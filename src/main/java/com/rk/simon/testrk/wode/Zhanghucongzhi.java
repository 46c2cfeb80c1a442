/*
 * Lets the logged-in user top up their account with a whole-number amount, paid by one of two
 * methods picked on a radio group. Tapping the recharge button checks the amount, then
 * UserRechargeAPI builds a signed, Base64-encoded order request, posts it and reads the server's
 * response code. On success the order body either goes to AliPayActivity (payType 0) or to weixin.
 * weixin parses the body as XML with decodeXml, signs a PayReq through genAppSign and sends it
 * with msgApi. UserRechargeAPI reads payType, users and the amount field as shared state, so
 * onCreate must have filled them first.
 */
package com.rk.simon.testrk.wode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.AliPayActivity;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiOrderItemViewRet;
import com.rk.simon.testrk.entity.ApiPayOrderReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ProductInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sourceforge.simcpux.MD5;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;

/**
 * 这个界面是用来进行用户充值的
 */
public class Zhanghucongzhi extends Activity{
	String aa;
	/**
	 * 上下文
	 */
	Context mContext;
	/**
	 * 当前用户的登录信息
	 */
	private UserInfo users;

	private ProductInfo pdi;

	/**
	 * 输入充值金额的EditText
	 */
	private EditText etzhifujine;

	/**
	 * 支付方式 ： 支付宝｜微信
	 */
	private RadioGroup rgZFFS;

	/**
	 * 支付宝
	 */
	private RadioButton rb_zhifubao;

	/**
	 * 微信
	 */
	private RadioButton rb_weixin;

	/**
	 * 立即充值
	 */
	private LinearLayout btnlijichongzhi;

	/**
	 * payType：充值类型  0：支付宝充值，1：微信充值
	 */
	private int payType;

	private String PageTag = "账户充值";

	/**
	 * aoiv：订单对象
	 */
	private ApiOrderItemViewRet aoiv;

	TextView show;

	/** 微信 */
	final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);

	/**
	 * Collects, as plain text, each signing string from genAppSign and each signature from weixin.
	 */
	StringBuffer sb;

	/**
	 * Tag-to-text map that decodeXml parses from the order body; weixin reads prepayid, nonceStr
	 * and timeStamp from it.
	 */
	Map<String, String> resultunifiedorder;

	/**
	 * One PayReq, created in onCreate and refilled by every weixin call, so a later order
	 * overwrites the fields of the one before.
	 */
	PayReq reqs;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhanghucongzhi);
		mContext = this;

		// weixin and genAppSign write into reqs and sb, so both must exist before the first
		// recharge tap.
		reqs = new PayReq();
		sb= new StringBuffer();
		// The app id is registered here and again in weixin just before each send.
		msgApi.registerApp("YOUR_WX_APP_ID");

		// users gives the uid, username and password for every recharge request; UserRechargeAPI
		// parses the uid with Integer.parseInt, so it must be numeric.
		users = UserItem.getUserCookies(mContext);

		HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.userrechargeheader), PageTag,1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		etzhifujine = findViewById(R.id.et_zhifujine);

		rb_zhifubao = findViewById(R.id.rb_zhifubao);
		rb_weixin = findViewById(R.id.rb_weixin);

		rgZFFS = findViewById(R.id.rg_ZFFS);
		// Until this listener fires, payType keeps its default 0, so the first method is used
		// unless the second button is checked.
		rgZFFS.setOnCheckedChangeListener(radiogpchange);


		btnlijichongzhi = findViewById(R.id.btn_lijichongzhi);
		btnlijichongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty or spaces-only input shows an alert and sends nothing.
				if(etzhifujine.getText().toString() == null || etzhifujine.getText().toString().trim().equals(""))
					Utils.alert(mContext, "请输入充值金额", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
				else
				{
					try {
						// parseInt rejects decimals and surrounding spaces, so "12.5" or " 5"
						// throw into the catch. "0" or "-3" parse but fail the test for more than
						// zero, and get the same alert.
						int jine = Integer.parseInt(""+etzhifujine.getText().toString());
						if(jine>0){
							UserRechargeAPI();
						}
						else {
							Utils.alert(mContext, "请输入整数金额", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							});
						}
					}catch (Exception ex){
						Utils.alert(mContext, "请输入整数金额", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
					}


				}
			}
		});
	}

	/**
	 * 支付方式选择
	 */
	private RadioGroup.OnCheckedChangeListener radiogpchange = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Any other checkedId leaves payType as it was.
			if(checkedId == rb_zhifubao.getId()){
				payType =0;
			}
			else if(checkedId == rb_weixin.getId()){
				payType =1;
			}
		}
	};

	/**
	 * 连接服务器获取订单号
	 */
	private void UserRechargeAPI() {

		// Both branches set the same user fields and differ only in pay type code: 2 for payType
		// 1, which also adds the merchant and app ids, and 1 otherwise.
		ApiPayOrderReq ReqBody = new ApiPayOrderReq();
		if(payType==1)
		{
			ReqBody.setUserId(Integer.parseInt(users.getUid()));
			// The entered amount is multiplied by 100 before sending, so an input of 25 goes out
			// as 2500.0.
			ReqBody.setMoney(Double.parseDouble(etzhifujine.getText().toString())*100);
			ReqBody.setPassWord(users.getPassword());
			ReqBody.setUserName(users.getUsername());

			/***************************微信需要添加的*******************************/
			ReqBody.setMch_id("YOUR_WX_MCH_ID");
			ReqBody.setAppid("YOUR_WX_APP_ID");
			ReqBody.setAppPayTypeInt(2);
			ReqBody.setAppPayTypeStr("微信APP支付");
			/***************************微信需要添加的*******************************/

		}else{
			ReqBody.setUserId(Integer.parseInt(users.getUid()));
			ReqBody.setMoney(Double.parseDouble(etzhifujine.getText().toString())*100);
			ReqBody.setPassWord(users.getPassword());
			ReqBody.setUserName(users.getUsername());
			ReqBody.setAppPayTypeInt(1);
			ReqBody.setAppPayTypeStr("支付宝支付");
		}

		/////////////////////////////////////////////////////////////////////////
		ApiBaseRespInfo<ApiPayOrderReq> resp = new ApiBaseRespInfo<>("MobilSDK_1_0", "S0000U03");
		ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
		ReqInfo<ApiPayOrderReq> ReqDesc = new ReqInfo<>(ReqHead, ReqBody);
		resp.set_ReqData(ReqDesc);
		/** 生成json请求串 */
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();
		String Jstr = gson.toJson(ReqDesc);
		// The signature is the SHA1 of the upper-cased MD5 of the JSON (hashed as GB2312),
		// upper-cased again; the same JSON goes out Base64-encoded as ReqData.
		String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase()).toUpperCase();
		resp.set_Sign(sign);
		String reqstr = Utils.getBASE64(Jstr);
		// 设置请求串
		HttpReqInfo req = new HttpReqInfo();
		req.setAction("UserRechargeAPI");
		req.setEncode("UTF-8");
		List<BasicNameValuePair> param = new ArrayList<>();
		param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
		param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
		param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
		param.add(new BasicNameValuePair("ReqData", reqstr));
		param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
		req.setData(param);
		AsyncHttpClient client = new AsyncHttpClient();
		// With a null callback, the result is taken from the return value of HttpPost.
		RespInfo<String> rechargeRet = client.HttpPost(mContext, req, String.class, null);
		// A null response or code "000001" shows the failure alert; any code other than these and
		// "000000" falls through with nothing done.
		if (null == rechargeRet|| "000001".equals(rechargeRet.getReqData().getReqHead().getRespCode())) {

			Utils.alert(mContext, "充值失败", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
		else {

			if (("000000").equals(rechargeRet.getReqData().getReqHead().getRespCode())) {
				if(payType == 0  ){
					Intent toAlipayactivity = new Intent(mContext,AliPayActivity.class);
					toAlipayactivity.putExtra("productname","账户充值");
					// The response body is passed on as orderid, and the amount as typed, not the
					// value times 100, is passed as orderprice.
					toAlipayactivity.putExtra("orderid",rechargeRet.getReqData().getReqBody());
					toAlipayactivity.putExtra("orderprice", etzhifujine.getText().toString());
					toAlipayactivity.putExtra("productDetails", "账户充值");
					startActivity(toAlipayactivity);
				}
				else{
					// For payType 1, the response body must be the XML document that weixin
					// parses.
					weixin(rechargeRet.getReqData().getReqBody());
				}
			}
		}


	}
	private void weixin(String result)
	{

		resultunifiedorder=decodeXml(result);
		reqs.appId = "YOUR_WX_APP_ID";
		reqs.partnerId = "YOUR_WX_MCH_ID";
		// Only prepayid, nonceStr and timeStamp come from the server reply; the other fields are
		// fixed.
		reqs.prepayId = resultunifiedorder.get("prepayid");
		reqs.packageValue = "Sign=WXPay";
		reqs.nonceStr = resultunifiedorder.get("nonceStr");
		reqs.timeStamp = resultunifiedorder.get("timeStamp");

		// genAppSign joins these pairs in list order, which here is alphabetical by key.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", reqs.appId));
		signParams.add(new BasicNameValuePair("noncestr", reqs.nonceStr));
		signParams.add(new BasicNameValuePair("package", reqs.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", reqs.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", reqs.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", reqs.timeStamp));
		// The signature is computed from the fields above, so it must be set after all of them.
		reqs.sign = genAppSign(signParams);

		sb.append("sign\n"+reqs.sign+"\n\n");

		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(reqs);

	}
	/**
	 * Builds "name=value&" for each pair in list order, then appends "key=" and the API key, and
	 * returns the upper-cased result of MD5.getMessageDigest on the default-charset bytes. For
	 * example, pairs a=1 and b=2 give "a=1&b=2&key=" followed by the key.
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WX_API_KEY");
		// The sb field, not the local builder, gets a copy of the signing string.
		this.sb.append("sign str\n" + sb.toString() + "\n\n");

		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}
	/**
	 * xml解析
	 * @param content
	 * @return
	 */
	public Map<String, String> decodeXml(String content) {

		// Any parse exception is logged and the method returns null instead of a map.
		try {
			Map<String, String> xml = new HashMap<String, String>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(content));
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {

				String nodeName=parser.getName();
				switch (event) {
					case XmlPullParser.START_DOCUMENT:

						break;
					case XmlPullParser.START_TAG:

						// The root "xml" element is skipped and every other start tag is stored
						// with its text, so <xml><prepayid>p1</prepayid></xml> gives
						// {prepayid=p1}. A repeated tag keeps its last value. A tag with child
						// elements makes nextText throw, so the whole call returns null.
						if("xml".equals(nodeName)==false){
							xml.put(nodeName,parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						break;
				}
				event = parser.next();
			}

			return xml;
		} catch (Exception e) {
			Log.e("orion",e.toString());
		}
		return null;

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.user_recharge, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The settings item is handled here without any action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
