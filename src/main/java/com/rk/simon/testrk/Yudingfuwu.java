/*
 * Shows one service for booking and collects how many units of each insurance option the user
 * wants. onCreate reads a server id from the launching intent and calls getServerDetails, which
 * sends a signed POST request and returns the service details as JSON. onCreate parses that JSON
 * into asvr and hands it to MyLinearLayout. The same string goes to ServerDetailsActivity when the
 * details panel is tapped. Insurance quantity edits push totals into mll, and the next button
 * checks mll and the insurance fields before opening TianXieDingDan with the product data.
 */
package com.rk.simon.testrk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.util.JsonHelper;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiServiceViewRet;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.InsuranceBuyInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.MyLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

public class Yudingfuwu extends Activity 
{
	private Context mContext;
	private String PageTag = "预定服务";
	private LinearLayout llbigliayout;
	private LinearLayout llInsuranceBuy, btnBuyServiceNext;
	/**
	 * Service details, first set inside getServerDetails and then replaced by the parsed copy in
	 * onCreate; if parsing throws, the object from getServerDetails stays in place.
	 */
	private ApiServiceViewRet asvr;
	private MyLinearLayout mll; 
	/**
	 * One quantity field per insurance option, in the order of getInsuranceBuy();
	 * checkInsuranceBuy walks this list.
	 */
	private List<EditText> etInsuranceBuy = new ArrayList<EditText>();
	private RelativeLayout fuwuxiangqing;
	private TextView tvpricedi;
	private TextView tvpricegao;
	private GridView gvModels;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yu_ding_fu_wu);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,
				(RelativeLayout) findViewById(R.id.serverdetailheader),
				PageTag, 1);
		header.setBackOnClicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		llbigliayout = findViewById(R.id.llMylayout);
		llInsuranceBuy = findViewById(R.id.ll_InsuranceBuy);
		btnBuyServiceNext = findViewById(R.id.btn_BuyServiceNext);
		fuwuxiangqing=findViewById(R.id.fuwuxiangqing);
 		
		// The launching intent must carry an extras bundle; a missing "serverid" key gives
		// getInt's default 0, so Id becomes "0".
		Intent it = this.getIntent();
		Bundle b = it.getExtras();
		Id = b.getInt("serverid")+"";
		// Must come after Id is set because getServerDetails reads it; final so the click listener
		// below can capture the JSON.
		final String str = getServerDetails();

		fuwuxiangqing.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent toserverdetails = new Intent(mContext, ServerDetailsActivity.class);
				Bundle b = new Bundle();
				b.putString("strr", str);
				toserverdetails.putExtras(b);
				mContext.startActivity(toserverdetails);
				
			}
		});

		try
		{
			asvr = JsonHelper.parseObject(str,ApiServiceViewRet.class);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
		
		// mll needs asvr, and initialInsuranceBuy must run after this line because its text
		// watchers call mll.
		mll = new MyLinearLayout(mContext,asvr,null);
		mll.setnoClick();
		llbigliayout.addView(mll);
		
		initialInsuranceBuy();// 初始化保险

		btnBuyServiceNext.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Booking only goes ahead when mll reports a selected item and every insurance
				// quantity field is non-empty.
				boolean seritem = mll.checkItem();//咨询是否有选中项
				if (seritem) {
					// 验证所需的数据格式
										
					if (checkInsuranceBuy())//保险
					{
						GsonBuilder gsonBuilder = new GsonBuilder();
						Gson gson = gsonBuilder.create(); // 创建Gson对象
						// The service model is serialized to JSON and passed on under the
						// "payment" key.
						String Jstr = gson.toJson(asvr.getServerModela());
						
						// 确定，立即支付,进入下一个界面
						Intent toBuyServiceNext = new Intent(mContext,
								TianXieDingDan.class);
						Bundle bb = new Bundle();
						bb.putInt("Sid",asvr.getServerProduct().getId());
						bb.putString("OType", asvr.getServerProduct().getSTName());
						bb.putInt("Ostatus",mll.getOstatus());
						bb.putString("ProductJson",mll.getProductJson());
						bb.putString("Num", mll.getNum());
						bb.putString("productname", asvr.getServerProduct().getProductName());
						bb.putString("introduce", asvr.getServerProduct().getIntroduce());
						bb.putString("payment", Jstr);
						toBuyServiceNext.putExtras(bb);
						startActivity(toBuyServiceNext);

						// finish removes this screen from the back stack once the order screen
						// starts.
						finish();
					}
					else {
						Toast.makeText(mContext, "保险信息验证失败",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(mContext, "服务选项验证失败", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

	}
	

	

	/**
	 * 初始化保险购买项
	 * */
	private void initialInsuranceBuy() {
		LinearLayout.LayoutParams paramslitem = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Each row spans the width with a 15 px top gap; the label part and the input part share
		// it by weights 7 and 2.
		paramslitem.topMargin = 15;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params.weight = 7;
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		params2.weight = 2;
		// An empty insurance list adds no rows and leaves etInsuranceBuy empty.
		if (asvr.getServerModela().getInsuranceBuy().size() > 0) {
			for (final InsuranceBuyInfo ibi : asvr.getServerModela().getInsuranceBuy()) {
				LinearLayout llitem = new LinearLayout(mContext);
				llitem.setLayoutParams(paramslitem);
				LinearLayout lleft = new LinearLayout(mContext);
				lleft.setLayoutParams(params);
				lleft.setGravity(Gravity.RIGHT);
				TextView txtInsName = new TextView(mContext);
				txtInsName.setText(ibi.getInsName() + ":");
				txtInsName.setPadding(0, 10, 5, 10);
				lleft.addView(txtInsName);
				LinearLayout llright = new LinearLayout(mContext);
				llright.setLayoutParams(params2);
				llright.setGravity(Gravity.CENTER_VERTICAL);
				llright.setOrientation(LinearLayout.HORIZONTAL);
				TextView txtPriceUnit = new TextView(mContext);
				txtPriceUnit.setPadding(0, 10, 5, 10);
				txtPriceUnit.setText(ibi.getPrice() + ibi.getUnit());
				llright.addView(txtPriceUnit);
				LinearLayout.LayoutParams params_1 = new LinearLayout.LayoutParams(
						100, 50);
				final EditText etNum = new EditText(mContext);
				etNum.setInputType(InputType.TYPE_CLASS_NUMBER);
				// Nine digits at most keeps the value below Integer.MAX_VALUE (999,999,999 <
				// 2,147,483,647), so parseInt in the watcher cannot overflow.
				etNum.setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
				// The default is set before the watcher is attached, so this initial value does
				// not trigger a total update.
				etNum.setText("1");//默认是1
				etNum.setLayoutParams(params_1);
				// The tag holds the insurance name, which checkInsuranceBuy shows when the field
				// is empty.
				etNum.setTag(ibi.getInsName());
				etNum.setPadding(5, 5, 5, 5);
				etNum.setTextSize(14);
				etNum.setGravity(Gravity.CENTER);
				etInsuranceBuy.add(etNum);
				etNum.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
						String c = etNum.getText().toString();
						// An empty field is skipped, so clearing it leaves mll's totals as they
						// were. Numeric input type keeps the text to digits for parseInt.
						if(!c.equals("") && c != null)
						{
							int cc = Integer.parseInt(c);
							// A zero shows an alert. Confirming resets the field to 1 and applies
							// one unit's price; setText("1") also fires this watcher again with cc
							// = 1.
							if(cc == 0)
							{
								Utils.alert(mContext, "数字不能为0", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										etNum.setText("1");
										int bxzj = ibi.getPrice()*1;
										mll.changezj(bxzj);
									}
								});
							}
							else
							{
								// Example: a price of 30 and a quantity of 3 call changezj(90) and
								// then cishu(3).
								int bxzj = ibi.getPrice()*cc;
								mll.changezj(bxzj);
								mll.cishu(cc);
							}
						}
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,
							int after) {
						
					}
					
					@Override
					public void afterTextChanged(Editable s) {
						
					}
				});
				llright.addView(etNum);
				TextView txtUnit = new TextView(mContext);
				txtUnit.setPadding(0, 10, 5, 10);
				txtUnit.setText("份");
				llright.addView(txtUnit);
				llitem.addView(lleft);
				llitem.addView(llright);
				llInsuranceBuy.addView(llitem);
			}
		}
	}

	/**
	 * 验证保险是否填写
	 * */
	private boolean checkInsuranceBuy() {
		// With no insurance options this returns true; otherwise it alerts on the first empty
		// field and returns false.
		if (asvr.getServerModela().getInsuranceBuy().size() > 0) {
			for (EditText eti : etInsuranceBuy) {
				if ("".equals(eti.getText().toString()) || eti.getText() == null) {
					Utils.alert(mContext, "请输入" + eti.getTag().toString() + "份数", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.buy, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// The settings item is consumed without any action.
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Id holds the server id as text; it is set in onCreate and parsed back to an Integer in
	 * getServerDetails.
	 */
	String Id,s;
	
	private String getServerDetails() {
		Integer ReqBody = Integer.parseInt(Id);// 产生整形类

		// The SDK and business codes live on resp; the head is built from resp, and resp then
		// wraps the request.
		ApiBaseRespInfo<Integer> resp = new ApiBaseRespInfo<Integer>(
				"MobilSDK_1_0", "R00000S02");

		ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
		ReqInfo<Integer> ReqDesc = new ReqInfo<Integer>(ReqHead, ReqBody);

		resp.set_ReqData(ReqDesc);
		// 将请求实体字符串化Json后，再MD5加密，转大写后SHA1加密得到_Sign
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create(); // 创建Gson对象
		// The same JSON string is both signed and Base64-encoded, so the sign matches the ReqData
		// field.
		String Jstr = gson.toJson(ReqDesc);// 对象转成JSON串
		// Sign = uppercase SHA1 of the uppercase MD5 of the request JSON.
		String sign = Utils.SHA1(Utils.MD5(Jstr, "UTF-8").toUpperCase())
				.toUpperCase();
		resp.set_Sign(sign);

		// 将JsonReqdata编码成BASE64字符串
		String reqstr = Utils.getBASE64(Jstr);
		HttpReqInfo req = new HttpReqInfo();
		req.setAction("ServiceViewAPI");
		req.setEncode("UTF-8");
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		// Form fields posted to ServiceViewAPI; Tim and Sign are read back from resp.
		param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
		param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
		param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
		param.add(new BasicNameValuePair("ReqData", reqstr));
		param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
		req.setData(param);// 加载了post请求的实体

		AsyncHttpClient client = new AsyncHttpClient();
		// HttpPost returns the response directly, and its body is used on the next line.
		RespInfo<ApiServiceViewRet> serviceViewRet = client.HttpPost(
				mContext, req,
				ApiServiceViewRet.class,null);// 获取服务详情的网络请求
		// Stores the details in the field and returns them re-serialized, which onCreate parses
		// and also forwards to ServerDetailsActivity.
		asvr = serviceViewRet.getReqData().getReqBody();
		String str=gson.toJson(asvr);
		asvr.getServerProduct();
		return str;
	}
	
}
