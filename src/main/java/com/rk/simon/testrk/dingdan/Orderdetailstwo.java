/*
 * Shows one order's details. onCreate takes the order id from the intent and calls
 * getOrderDetails, which sends a signed POST and uses the result as soon as the call returns. It
 * then binds the views in initialView and fills the text fields, the payment button and the
 * product rows from the response. The fields aoiv, mdata and pdi are shared state: getOrderDetails
 * and onCreate fill them, and onCreate and addfuwuchanpinxinxi read them. initialView must run
 * before any field is written, because until then every view reference is null. The four section
 * headers act as tabs, and exactly one section is visible at a time.
 */
package com.rk.simon.testrk.dingdan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.Pay;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.adapter.ListitmeAdapter;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiOrderItemViewRet;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ModelParamsInfo;
import com.rk.simon.testrk.entity.PaymentInfo;
import com.rk.simon.testrk.entity.ProductInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.ServiceRecordInfo;
import com.rk.simon.testrk.fragment.ZhuYeMian;
import com.rk.simon.testrk.util.HeaderHelper;
import com.rk.simon.testrk.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

public class Orderdetailstwo extends Activity {
	/**
	 * The activity itself, used as the context for views, intents, the header and the HTTP call.
	 */
	Context mContext;
	private TextView tvfuwushanhu,tvfuwuleixing,tvfuwushijian,
			tvfuwuyuan,tvdaoganshijian,tvfuwuduixiang,tvfuwudizhi,
					tvfuwuneirong,tvqitayaoqiu,tvpadanshijian,tvshifujie,
				tv_fuwuchanpinmingcheno,tv_fuwujiageo,tv_detailsOido,tvfuwuchanpinmingchen,tvfuwujiage,
						tv_yiwancheng,tv_yipaigong,tvdetailsOid,txtdingdanzhuangtai,tvzhifuzhuangtai,tvfeiyongheji;
	private LinearLayout lljiben,llmingxi,llfuwumingxi,llchanpin,llhetong,btn_dingdan,btnfukuan;
	private String PageTag = "订单详细";
	private Button btnchexiaodingdan, btnshenqingtuikuan;
	private RelativeLayout rljiben, rlmingxi, rlfuwumingxi, rlchangpin, rlhetong;
	private ImageView imgjiben, imgmingxi, imgfuwumingxi,imgchanpin;
	/**
	 * Filled from the "Oid" extra; sent as the request body and shown in two text fields.
	 */
	private String oid = "";
	private LinearLayout shouye; 
	/**
	 * Stays null unless the server answers with code "000000" or an empty code; onCreate stops
	 * right after binding views in that case.
	 */
	private ApiOrderItemViewRet aoiv;
	/**
	 * Starts as an empty ProductInfo and keeps that value if parsing the order JSON throws.
	 */
	private ProductInfo pdi = new ProductInfo();
	/**
	 * Replaced by the response's service-record list in getOrderDetails, before the adapter is
	 * built from it.
	 */
	public List<ServiceRecordInfo> mdata = new ArrayList<ServiceRecordInfo>();
	private ListView list;
	
	private ListitmeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ding_dan);
		mContext = this;
		HeaderHelper header = new HeaderHelper(mContext,(RelativeLayout)findViewById(R.id.orderdetailsheader),PageTag,1);
		
		header.setBackOnClicker(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
              
            	 // The caller must put the order id under the "Oid" extra.
            	 Bundle b=getIntent().getExtras();
 				oid = b.getString("Oid"); 		

 			/*下面是调用数据的东西*/	
            	getOrderDetails();
            	
            	/*这里是初始化控件和点击事件的方法*/
            	initialView();
            	
            	/*查询失败时没有订单数据*/
            	if (aoiv == null) {
            		// Returning here leaves every view bound but showing only layout defaults, and
            		// no click handler below is attached.
            		return;
            	}
            	
            	/*解析产品信息*/
 				try {
 					
 					// The order view carries the product as its own JSON string, and its model
 					// parameters become the rows added by addfuwuchanpinxinxi.
 					pdi = JsonHelper.parseObject(aoiv.getOrderView().getOrderJson(), ProductInfo.class);
 				} catch (JSONException e) {
 					e.printStackTrace();
 				}
 				
 				// The service-detail tab header is shown only when otype equals this exact
 				// literal; for any other type it is removed from the layout.
 				if(aoiv.getOrderView().getOtype().equals("家家洁")){
 					rlfuwumingxi.setVisibility(View.VISIBLE);
 				}else{
 					rlfuwumingxi.setVisibility(View.GONE);
 				}
 				 list = findViewById(R.id.list);
            	  // Built after getOrderDetails has replaced mdata, so the adapter receives the
            	  // fetched records rather than the initial empty list.
            	  adapter = new ListitmeAdapter(mContext,mdata);
            	 list.setAdapter(adapter);
            	 
 				
            	
            	 
            	 
            	 //获取支付方式
         	String BankName ="";
         	// BankName ends up as the name of the last payment whose id matches the order's
         	// paytype, or stays empty when none matches.
         	for(PaymentInfo payment : aoiv.getPayment())
         	{
         		if(payment.getId()==aoiv.getOrderView().getPaytype()){
         			BankName = payment.getPayName();
         		}
         	}
         	
         	
         	//往支付页面传递数据
         	GsonBuilder gsonBuilder = new GsonBuilder();
         	Gson gson = gsonBuilder.create();
             // The whole response is serialized once here and captured by the payment click
             // handler, so Pay receives the order as it was when this screen loaded.
             String ApiOrderItemViewRetStr = gson.toJson(aoiv);
           
        
            
            int typestate = aoiv.getOrderView().getOrderstatus();
          	            	       
            	/*这里是付款的点击事件 */
 				btnfukuan.setOnClickListener(new View.OnClickListener() {		 					
 					@Override
 					public void onClick(View v) {
 					/*利用bundle进行页面传值*/
	            	Intent topay = new Intent(mContext, Pay.class); 
	 				Bundle b = new Bundle();
	 				b.putString("ApiOrderItemViewRetStr", ApiOrderItemViewRetStr);
	 				topay.putExtras(b); 
	 				// Pay gets the order through the single string extra "ApiOrderItemViewRetStr".
	 				startActivity(topay);
 				    // finish removes this screen, so returning from Pay does not come back to it.
 				    finish();
 			 				
 					}
 				});
 		/*点击事件跳转到首页*/
            	
    			btn_dingdan.setOnClickListener(new View.OnClickListener() {		 					
 					@Override
 					public void onClick(View v) {
 					/*利用bundle进行页面传值*/
 				    Intent intent = new Intent(mContext, ZhuYeMian.class);   					 				
 					Bundle b=new Bundle(); 					
 					// ZhuYeMian receives the int extra "aa" with the value 1.
 					b.putInt("aa",1);
 					intent.putExtras(b);
 					startActivity(intent); 					
 				    finish();
 						
 					}
 				});
    			/*下面是针对界面所输入的内容*/
    			tv_fuwuchanpinmingcheno.setText(pdi.getProductname());
    	 			tv_fuwujiageo.setText(aoiv.getOrderView().getOstatus()+"");
    	 			tv_detailsOido.setText(oid);
    	 			
    	 			// Codes outside 0 to 17 give an empty string, which leaves the status text
    	 			// blank.
    	 			String orderstatus1 = this.getstatestr(aoiv.getOrderView().getOrderstatus());
    	 			txtdingdanzhuangtai.setText(orderstatus1);
    	 			tvfuwushanhu.setText(aoiv.getOrderView().getCompanyItem().getCompanyName());
    	 			tvfuwuleixing.setText(aoiv.getOrderView().getOtype());
    	 			tvfuwushijian.setText(aoiv.getOrderView().getSvrdate());
    	 			tvfuwuyuan.setText(aoiv.getOrderView().getStaff().getRealName());
    	 			tvdaoganshijian.setText(aoiv.getOrderView().getOrderdate());
    	 			// A category name equal to the literal text "null" is shown as a single space.
    	 			tvfuwuduixiang.setText(aoiv.getOrderView().getServeritem().getCatName().equals("null") ? " " : aoiv.getOrderView().getServeritem().getCatName());
    	 			tvfuwudizhi.setText(aoiv.getOrderView().getOadderss());
    	 			tvfuwuneirong.setText(aoiv.getOrderView().getSvrcontent());
    	 			tvqitayaoqiu.setText(aoiv.getOrderView().getOrrest());
    	 			// The dispatch time comes from the first OrderSend entry; an empty list shows
    	 			// a single space.
    	 			tvpadanshijian.setText(aoiv.getOrderView().getOrderSend().size() < 1 ? " " :aoiv.getOrderView().getOrderSend().get(0).getAddtatetime());
    	 			tv_yiwancheng.setText(aoiv.getOrderView().getTotalnum()+"");
    	 			tv_yipaigong.setText(aoiv.getOrderView().getSuccenum()+"");
    	 			String paystatus = "";
    	 			// For pay status 0, the button stays visible up to order status 7 and is
    	 			// hidden from 8 on; for example, 7 keeps it and 8 hides it. Status 1 hides it
    	 			// and 2 shows it. Any other value leaves the text empty and the button as the
    	 			// layout set it.
    	 			switch(aoiv.getOrderView().getPaystatus()){
    	 			 case 0:{
    	 				paystatus = "未支付";
    	 				if(aoiv.getOrderView().getOrderstatus()>7){
    	 					btnfukuan.setVisibility(View.GONE);
    	 				}else{
    	 					btnfukuan.setVisibility(View.VISIBLE);
    	 				}
    	 				break;
    	 			  }
    	 			 case 1:{
    	 				paystatus = "已支付";
    	 				btnfukuan.setVisibility(View.GONE);
    	 				break;
    	 			 }
    	 			case 2:{
    	 				paystatus = "已付定金";
    	 				btnfukuan.setVisibility(View.VISIBLE);
    	 				break;
    	 			 }
    	 			
    	 		     }   
    	 	
    	 			tvzhifuzhuangtai.setText(paystatus);
    	 			tvfeiyongheji.setText(aoiv.getOrderView().getOstatus()+"");
    	 			tvshifujie.setText(aoiv.getOrderView().getPayamount()+"");
    	 			tvfuwuchanpinmingchen.setText(pdi.getProductname());
    	 			tvfuwujiage.setText(aoiv.getOrderView().getOstatus()+"");
    	 			 
    	 			
    	 			// Rows are built from pdi, so this runs after the product JSON has been
    	 			// parsed.
    	 			addfuwuchanpinxinxi();
 	 					  
	 			 
	}			
	/**
	 * 新增服务产品信息
	 */
	private void addfuwuchanpinxinxi(){
		// The same three LayoutParams objects are reused by every row; within a row, weight 2 goes
		// to the name side and weight 1 to the value side.
		LinearLayout.LayoutParams paramslitem = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramslitem.topMargin = 7;
		LinearLayout.LayoutParams paramsleft = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsleft.weight = 2;
		LinearLayout.LayoutParams paramsright = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsright.weight = 1;
		// Each call appends a new set of rows to the product section, which starts hidden until
		// its header is tapped.
		for (ModelParamsInfo mpvi : pdi.getMparams()) {
			LinearLayout llitem = new LinearLayout(mContext);
			llitem.setLayoutParams(paramslitem);

			LinearLayout llleft = new LinearLayout(mContext);
			llleft.setLayoutParams(paramsleft);
			TextView tvname = new TextView(mContext);
			// The parameter name is followed by a full-width colon, and its value is placed in the
			// right-hand cell.
			tvname.setText(mpvi.getParaName() + "：");
			llleft.addView(tvname);
			LinearLayout llright = new LinearLayout(mContext);
			llright.setLayoutParams(paramsright);
			TextView tvvalue = new TextView(mContext);
			tvvalue.setText(mpvi.getOptionValue());
			llright.addView(tvvalue);

			llitem.addView(llleft);
			llitem.addView(llright);
			llchanpin.addView(llitem);
		}
		
	}
			
  private void getOrderDetails(){
	  		// The action name and the two codes identify this request to the server; ReqBody is
	  		// simply the order id.
	  		String tipaction = "OrderViewAPI";
			String SDKCode = "MobilSDK_1_0";
			String BusinessCode = "S0000O03";
			String ReqBody = oid;
			
			ApiBaseRespInfo<String> resp = new ApiBaseRespInfo<String>(SDKCode,BusinessCode);
			
			// The request head is built from resp, which also supplies the Tim value sent below.
			ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
			ReqInfo<String> ReqDesc = new ReqInfo<String>(ReqHead,ReqBody);
			resp.set_ReqData(ReqDesc);
			
			GsonBuilder gsonBuilder = new GsonBuilder();
			Gson gson = gsonBuilder.create();
			// Only ReqDesc, which holds the head and body, is serialized; both the signature and
			// the Base64 ReqData are derived from this same JSON.
			String Jstr = gson.toJson(ReqDesc);	
			
			//SHA1加密
			String sign = Utils.SHA1(Utils.MD5(Jstr,"UTF-8").toUpperCase()).toUpperCase();
			// The signature is the upper-cased SHA1 of the upper-cased MD5 of Jstr, so any change
			// to the JSON changes it.
			resp.set_Sign(sign);
			
			//base64
			String reqstr = Utils.getBASE64(Jstr);
			
			HttpReqInfo req = new HttpReqInfo();
			req.setAction(tipaction);
			req.setEncode("UTF-8");
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			// The server gets five form fields: SDKCode, BusinessCode, Tim, ReqData and Sign.
			param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
			param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
			param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
			param.add(new BasicNameValuePair("ReqData", reqstr));
			param.add(new BasicNameValuePair("Sign", resp.get_Sign()));			
			req.setData(param);
			AsyncHttpClient client = new AsyncHttpClient();
			// The parsed response is returned directly, so everything after this line already has
			// the result.
			RespInfo<ApiOrderItemViewRet> orderdetailsret = client.HttpPost(mContext,req, ApiOrderItemViewRet.class,null);
			
			// A null response or code "000001" shows a failure alert whose button does nothing,
			// and aoiv stays null.
			if(orderdetailsret == null || "000001".equals(orderdetailsret.getReqData().getReqHead().getRespCode())){
					Utils.alert(mContext, "查询失败", new DialogInterface.OnClickListener() {					
					@Override
					public void onClick(DialogInterface dialog, int which) {						
					}  
				});
			}else if("000000".equals(orderdetailsret.getReqData().getReqHead().getRespCode()) || "".equals(orderdetailsret.getReqData().getReqHead().getRespCode())){				
				// This branch is reached only for code "000000" or an empty code; any other code
				// leaves aoiv null with no alert.
				aoiv = orderdetailsret.getReqData().getReqBody();
				mdata = aoiv.getSRecord();
			}
		}
  
      private void initialView(){  	  
  	  	  // Each view reference is looked up here, and onCreate writes to these fields only after
  	  	  // this method has run.
  	  	  tv_fuwuchanpinmingcheno = findViewById(R.id.tv_fuwuchanpinmingcheno);
  	  	  tv_fuwujiageo = findViewById(R.id.tv_fuwujiageo);
  	  	  tv_detailsOido = findViewById(R.id.tv_detailsOido);
  	  	  btn_dingdan = findViewById(R.id.btn_dingdan);
  	  	  btnfukuan = findViewById(R.id.btn_fukuan);
  	  	  btnchexiaodingdan = findViewById(R.id.btn_chexiaodingdan); 
  	  	  btnshenqingtuikuan = findViewById(R.id.btn_shenqingtuikuan); 
  	  	  tvdetailsOid = findViewById(R.id.tv_detailsOid);
  	  	  txtdingdanzhuangtai = findViewById(R.id.txt_dingdanzhuangtai);
  	  	  // The order id is shown here even when the fetch has failed.
  	  	  tvdetailsOid.setText(oid);
  	  	  
  	  	  
  	  	  tvfuwushanhu =findViewById(R.id.tv_fuwushanghu);
  	  	  tvfuwuleixing = findViewById(R.id.tv_fuwuleixing);
  	  	  tvfuwushijian = findViewById(R.id.tv_fuwushijian);
  	  	  tvfuwuyuan = findViewById(R.id.tv_fuwuyuan);
  	  	  tvdaoganshijian = findViewById(R.id.tv_daoganshijian);
  	  	  tvfuwuduixiang = findViewById(R.id.tv_fuwuduixiang);
  	  	  tvfuwudizhi = findViewById(R.id.tv_fuwudizhi);
  	  	  tvfuwuneirong = findViewById(R.id.tv_fuwuneirong);
  	  	  tvqitayaoqiu = findViewById(R.id.tv_qitayaoqiu);
  	  	  tvpadanshijian = findViewById(R.id.tv_padanshijian);
  	 
  	  	  tv_yiwancheng = findViewById(R.id.tv_yiwancheng);
  	  	  tv_yipaigong = findViewById(R.id.tv_yipaigong);
  	  	  tvzhifuzhuangtai = findViewById(R.id.tv_zhifuzhuangtai); 
  	  	  tvfeiyongheji = findViewById(R.id.tv_feiyongheji); 
  	  	  tvshifujie = findViewById(R.id.tv_shifujine);
  	  	  tvfuwuchanpinmingchen = findViewById(R.id.tv_fuwuchanpinmingchen);
  	  	  tvfuwujiage = findViewById(R.id.tv_fuwujiage);
  	  	    rljiben = findViewById(R.id.rl_jiben);
			rlmingxi = findViewById(R.id.rl_mingxi);
			
			rlchangpin = findViewById(R.id.rl_chanpin);

			rlfuwumingxi = findViewById(R.id.rl_fuwumingxi);

			imgjiben = findViewById(R.id.img_jiben);
			imgmingxi = findViewById(R.id.img_mingxi);
			imgfuwumingxi = findViewById(R.id.img_fuwumingxi);
			imgchanpin = findViewById(R.id.img_chanpin);

			lljiben = findViewById(R.id.ll_jiben);
			llmingxi = findViewById(R.id.ll_mingxi);
			llfuwumingxi = findViewById(R.id.ll_fuwumingxi);
			llchanpin = findViewById(R.id.ll_chanpin);
			
			// The a3363 image marks the open tab and h2 marks the closed ones; the basic-info
			// section starts open.
			imgjiben.setBackgroundResource(R.mipmap.a3363);
			imgmingxi.setBackgroundResource(R.mipmap.h2);
			imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
			imgchanpin.setBackgroundResource(R.mipmap.h2);

			lljiben.setVisibility(View.VISIBLE);
			llmingxi.setVisibility(View.GONE);
			llfuwumingxi.setVisibility(View.GONE);
			llchanpin.setVisibility(View.GONE);

			// Each header click marks its own image, shows its own section and hides the other
			// three, so exactly one section stays visible.
			rljiben.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					imgjiben.setBackgroundResource(R.mipmap.a3363);
					imgmingxi.setBackgroundResource(R.mipmap.h2);
					imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
					imgchanpin.setBackgroundResource(R.mipmap.h2);
					lljiben.setVisibility(View.VISIBLE);
					llmingxi.setVisibility(View.GONE);
					llfuwumingxi.setVisibility(View.GONE);
					llchanpin.setVisibility(View.GONE);
				}
			});

			rlmingxi.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					imgjiben.setBackgroundResource(R.mipmap.h2);
					imgmingxi.setBackgroundResource(R.mipmap.a3363);
					imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
					imgchanpin.setBackgroundResource(R.mipmap.h2);
					lljiben.setVisibility(View.GONE);
					llmingxi.setVisibility(View.VISIBLE);
					llfuwumingxi.setVisibility(View.GONE);
					llchanpin.setVisibility(View.GONE);
				}
			});

			rlfuwumingxi.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					imgjiben.setBackgroundResource(R.mipmap.h2);
					imgmingxi.setBackgroundResource(R.mipmap.h2);
					imgfuwumingxi.setBackgroundResource(R.mipmap.a3363);
					imgchanpin.setBackgroundResource(R.mipmap.h2);
					lljiben.setVisibility(View.GONE);
					llmingxi.setVisibility(View.GONE);
					llfuwumingxi.setVisibility(View.VISIBLE);
					llchanpin.setVisibility(View.GONE);
				}
			});

			rlchangpin.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					imgjiben.setBackgroundResource(R.mipmap.h2);
					imgmingxi.setBackgroundResource(R.mipmap.h2);
					imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
					imgchanpin.setBackgroundResource(R.mipmap.a3363);
					lljiben.setVisibility(View.GONE);
					llmingxi.setVisibility(View.GONE);
					llfuwumingxi.setVisibility(View.GONE);
					llchanpin.setVisibility(View.VISIBLE);
				}
			});

  	    }
  	     /*获取订单状态*/
  	    private String getstatestr(int stateid)
			{
				// The status codes 0 to 17 each map to a fixed label; for example, 7 gives the
				// completion label and 18 falls to default and returns "".
				String stateTemp="";
				
				switch (stateid)
				{
					case 0:
					 stateTemp = "创建工单";
				        break;
					case 1:
					 stateTemp = "下单";
				        break;
					case 2:
					 stateTemp = "处理";
				     	break;
					case 3:
					 stateTemp = "已支付";
						break;
					case 4:
					 stateTemp = "派单";
						break;
					case 5:
					 stateTemp = "收单";
						break;					
					case 6:
					 stateTemp = "派工";
						break;
					case 7:
					 stateTemp = "完成";
						break;
					case 8:
					 stateTemp = "撤销";
						break;
					case 9:
					 stateTemp = "退款申请";
						break;
					case 10:
					 stateTemp = "同意退款";
						break;
					case 11:
					 stateTemp = "拒绝退款";
						break;
					case 12:
					 stateTemp = "退单";
						break;
					case 13:
					 stateTemp = "已签合同";
						break;
					case 14:
					 stateTemp = "订单暂停中";
						break;
					case 15:
					 stateTemp = "已评价";
						break;
					case 16:
					 stateTemp = "服务恢复未派工";
						break;
					case 17:
					 stateTemp = "已复核";
						break;
					default:
						break;
				}
				
				return stateTemp;
			}	
}
