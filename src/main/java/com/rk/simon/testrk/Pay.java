/*
 * Shows an order passed in as JSON and lets the user pay it by one of the order's payment methods,
 * offered as radio buttons built from the order's payment list. onCreate fills the views and
 * records the chosen method in paytype and payname. The pay button branches on payname: a 微信 label
 * posts to the server for a prepay XML, re-signs it with genAppSign and hands it to the WeChat
 * API; a 支付宝 label calls CreateSerialNumber, which opens AliPayActivity; a 会员卡 label runs
 * getUserAccount and, after card and balance checks, orderPay. Oid, ostatus, users and useraccount
 * are shared by these steps, so onCreate must set them before any press.
 */
package com.rk.simon.testrk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.util.JsonHelper;
import com.rk.simon.testrk.util.Utils;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.dingdan.Orderdetails;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiConsumptionOrderReq;
import com.rk.simon.testrk.entity.ApiCreateSerialNumberReq;
import com.rk.simon.testrk.entity.ApiMyAccountReq;
import com.rk.simon.testrk.entity.ApiOrderItemViewRet;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.MyAccountInfo;
import com.rk.simon.testrk.entity.PaymentInfo;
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
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

public class Pay extends Activity {
    /**
     * Title handed to HeaderHelper for this page's header bar.
     */
    private String PageTag = "订单支付";
    TextView show;
    Context mContext;
    private TextView tvserveraddress,tvusername,tvphone,tvqityaoqiu,tvzhifufanshi,tvzhifujine,tvproductname,tvsoid;
    private EditText etzhifumima;
    private LinearLayout btnpay,llzhifufangshi,llzhifumima;
    private TextView qrzh;
    /**
     * Oid is the order id sent with every payment request. ostatus holds the order view's ostatus
     * as text; it is shown in tvzhifujine, sent as the amount by CreateSerialNumber and
     * AliPayActivity, and parsed as a double for the card balance check.
     */
    private String Oid="",ostatus;
    private ApiOrderItemViewRet aoiv;
    private ProductInfo pdi = new ProductInfo();
    private String productname="";
    /**
     * Id of the selected PaymentInfo; the radio buttons use payment ids as view ids, so
     * radiogpchange's checkedId is a payment id.
     */
    private  int paytype=0;
    /**
     * Label of the selected method; the pay button only matches substrings of it. If no payment id
     * equals the order's paytype it stays empty, and pressing pay does nothing until the user
     * picks a method.
     */
    private String payname="";
    private RadioGroup rdgzhifufanshi;
    private String Introduce="";
    private List<PaymentInfo> paymentlist = new ArrayList<PaymentInfo>();
    private UserInfo user;
    private MyAccountInfo useraccount;
    //微信支付接口==========================================
    Map<String,String> resultunifiedorder;
    String aa;
    /**
     * Collects each string signed by genAppSign and each resulting WeChat sign; it only grows, by
     * two entries per successful WeChat attempt.
     */
    StringBuffer sb;
    // IWXAPI 是第三方app和微信通信的openapi接口
    final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
    /**
     * The logged-in user read from UserItem in onCreate; its uid, username and password go into
     * every request, and getUid must parse as an int for orderPay and CreateSerialNumber.
     */
    UserInfo users;
    /**
     * One PayReq reused across WeChat attempts; each successful server answer overwrites all of
     * its fields.
     */
    PayReq reqs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ding_dan_xin_xi);
        mContext = this;
        users = UserItem.getUserCookies(mContext);
        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout) findViewById(R.id.payheader),PageTag,1) ;
        header.setBackOnClicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //微信支付接口==============================
        reqs = new PayReq();
        sb = new StringBuffer();
        // The app id is registered here and again just before sendReq.
        msgApi.registerApp("YOUR_WX_APP_ID");


        tvserveraddress=findViewById(R.id.tv_serveraddress);
        tvusername=findViewById(R.id.tv_username);
        tvphone=findViewById(R.id.tv_phone);
        tvqityaoqiu=findViewById(R.id.tv_qitayaoqiu);
        tvzhifujine=findViewById(R.id.tv_zhifujine);
        btnpay=findViewById(R.id.btn_pay);
        qrzh=findViewById(R.id.qrzh);
        tvproductname=findViewById(R.id.tv_sproductname);
        llzhifufangshi=findViewById(R.id.ll_zhifufangshi);
        rdgzhifufanshi=findViewById(R.id.rdg_zhifufanshi);
        tvsoid=findViewById(R.id.tv_soid);
        llzhifumima=findViewById(R.id.ll_zhifumima);
        etzhifumima=findViewById(R.id.et_zhifumima);


        //接受传过来的参数
        Intent it=getIntent();
        // The caller passes the whole order as JSON under this key; the parsed aoiv supplies every
        // value shown and sent below, and a parse error is only printed.
        String ApiOrderItemViewRetStr = it.getExtras().getString("ApiOrderItemViewRetStr");
        try {
            aoiv = JsonHelper.parseObject(ApiOrderItemViewRetStr, ApiOrderItemViewRet.class);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        try{
            // The order view's OrderJson is a second JSON text holding a ProductInfo, of which
            // only the product name is used; pdi keeps its empty default if this parse throws.
            pdi = JsonHelper.parseObject(aoiv.getOrderView().getOrderJson(),ProductInfo.class);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        tvsoid.setText(aoiv.getOrderView().getOid());
        tvproductname.setText(pdi.getProductname());
        tvserveraddress.setText(aoiv.getOrderView().getOadderss());
        tvusername.setText(aoiv.getOrderView().getSname());
        tvphone.setText(aoiv.getOrderView().getSeekerphone());
        tvqityaoqiu.setText(aoiv.getOrderView().getOrrest());
        tvzhifujine.setText(""+aoiv.getOrderView().getOstatus());
        // One RadioButton per payment, with the payment id as view id. The one whose id equals the
        // order's paytype is checked up front, and the password row is shown only when its label
        // contains 会员卡.
        for(PaymentInfo p:aoiv.getPayment()){
            RadioButton rb=new RadioButton(mContext);
               rb.setText(p.getPayName());
               rb.setId(p.getId());
               rdgzhifufanshi.addView(rb);
            if(aoiv.getOrderView().getPaytype()==p.getId()){
                rb.setChecked(true);
                payname = p.getPayName();
                paytype = p.getId();
               if(p.getPayName().indexOf("会员卡")>-1){
                   llzhifumima.setVisibility(View.VISIBLE);
                }else{
                   llzhifumima.setVisibility(View.GONE);
               }
            }
        }
        // The listener is attached after the loop, so the setChecked above does not reach
        // radiogpchange; that is why the loop sets payname and paytype itself.
        rdgzhifufanshi.setOnCheckedChangeListener(radiogpchange);

        productname=pdi.getProductname();
        // paytype is reset to the order's paytype even when no button matched, while payname keeps
        // what the loop found.
        paytype=aoiv.getOrderView().getPaytype();
        Introduce=aoiv.getOrderView().getOtype();
        ostatus=""+aoiv.getOrderView().getOstatus();

        Oid=aoiv.getOrderView().getOid();
        // A paystatus of 1 marks the order as paid: the label is greyed and the button disabled,
        // so no payment branch below can start.
        if(aoiv.getOrderView().getPaystatus()==1){
            qrzh.setText("订单已支付");
            qrzh.setTextColor(Color.rgb(232, 232, 232));
            qrzh.setClickable(false);
            btnpay.setEnabled(false);
        }

        btnpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The branches are tried in order 微信, 支付宝, 会员卡 by substring, so a label such as
               // "微信支付" takes the first one; a label containing none of them does nothing.
               if(payname.indexOf("微信")>-1){
                  //调用接口加密生成微信支付订单
                   HttpReqInfo req = new HttpReqInfo();
                   req.setAction("AppWxPayAPI");
                   req.setEncode("UTF-8");
                   req.setMethon("Post");
                   List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
                   data.add(new BasicNameValuePair("mch_id", "YOUR_MCH_ID"));
                   data.add(new BasicNameValuePair("appid", "YOUR_WX_APP_ID"));
                   data.add(new BasicNameValuePair("BusinessCode", "R0000P01"));
                   data.add(new BasicNameValuePair("oid", Oid));
                   data.add(new BasicNameValuePair("uid", users.getUid()));
                   data.add(new BasicNameValuePair("username", users.getUsername()));
                   req.setData(data);
                   AsyncHttpClient client = new AsyncHttpClient();
                   client.HttpPost(mContext, req, String.class, new AsyncCallback<String>() {
                       @Override
                       public void call(final String result, int status, String token) {
                           // status 1: the answer's code is 000000
                           if (status == 1) {
                               UserItem.setUsers(users);
                               Toast.makeText(mContext,"获取成功",Toast.LENGTH_LONG).show();
                               // The answer is parsed into a map keyed by tag name, from which the
                               // prepay fields below are read.
                               resultunifiedorder = decodeXml(result);

                               reqs.appId = "YOUR_WX_APP_ID";
                               reqs.partnerId = "YOUR_MCH_ID";
                               reqs.prepayId = resultunifiedorder.get("prepayid");
                               reqs.packageValue = resultunifiedorder.get("package");
                               reqs.nonceStr = resultunifiedorder.get("nonceStr");
                               reqs.timeStamp = resultunifiedorder.get("timeStamp");
                               // The sign from the server is stored first, then replaced by the
                               // one genAppSign computes below.
                               reqs.sign =resultunifiedorder.get("sign");

                               // These names are added in ascending order and genAppSign joins
                               // them in list order, so this order is the exact order that is
                               // signed.
                               List<NameValuePair> signParams = new LinkedList<NameValuePair>();
                               signParams.add(new BasicNameValuePair("appid", reqs.appId));
                               signParams.add(new BasicNameValuePair("noncestr", reqs.nonceStr));
                               signParams.add(new BasicNameValuePair("package", reqs.packageValue));
                               signParams.add(new BasicNameValuePair("partnerid", reqs.partnerId));
                               signParams.add(new BasicNameValuePair("prepayid", reqs.prepayId));
                               signParams.add(new BasicNameValuePair("timestamp", reqs.timeStamp));

                               reqs.sign = genAppSign(signParams);

                               sb.append("sign\n"+reqs.sign+"\n\n");

                               msgApi.registerApp("YOUR_WX_APP_ID");
                               // The request goes to WeChat and the activity closes at once,
                               // without waiting for a payment result here.
                               msgApi.sendReq(reqs);
                               finish();
                           }else{
                               Toast.makeText(mContext,"获取失败",Toast.LENGTH_LONG).show();
                           }
                       }
                   });

                }
                else if(payname.indexOf("支付宝")>-1){
                   CreateSerialNumber(); //支付
                }
                else if(payname.indexOf("会员卡")>-1){
                    //获取用户的会员卡
                    getUserAccount();
                    // getUserAccount has already run by this point, even when the password is
                    // blank. It posts synchronously, so useraccount is ready here, but a failed
                    // query leaves any earlier value (null on the first try).
                    if(etzhifumima.getText().toString()!=null&&!"".equals(etzhifumima.getText().toString().trim())){
                      if(useraccount!=null&&useraccount.getMembershipCard()!=null&&!useraccount.getMembershipCard().trim().equals("")) {
                          // Card state is checked for 挂失 first, then 销卡, and only then is the
                          // balance compared.
                          if(useraccount.getCardState().indexOf("挂失")>-1) {
                              Utils.alert(mContext, "支付失败，会员卡已挂失！", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                  }
                              });
                          }
                          else if(useraccount.getCardState().indexOf("销卡")>-1){
                              Utils.alert(mContext, "支付失败，会员卡已销卡！", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                  }
                              });
                          }
                          else if(useraccount.getTotalDeposit()>=(Double.parseDouble(ostatus)*100)){
                              orderPay();
                          }
                          else{
                              Utils.alert(mContext, "支付失败，会员卡余额不足！", new DialogInterface.OnClickListener() {
                                  @Override
                                  public void onClick(DialogInterface dialog, int which) {
                                  }
                              });
                          }
                        }
                      else{
                          Utils.alert(mContext, "支付失败，没绑定会员卡！", new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                              }
                          });
                        }
                    }else {
                        Utils.alert(mContext, "请输入支付密码！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                    }

                }      //点击支付，也即点击选中的支付按钮
            }
        });
    }

//微信支付================================================================
    //支付签名
    private String genAppSign(List<NameValuePair> params) {
        // Joins each pair as name=value& in list order, appends key= and the API key, and returns
        // the uppercased MD5 of those bytes in the platform's default charset. With pairs appid=A
        // and noncestr=N and key K, the signed text is "appid=A&noncestr=N&key=K".
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_API_KEY");

        // this.sb is the field; the local sb shadows it inside this method.
        this.sb.append("sign str\n"+sb.toString()+"\n\n");
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion",appSign);
        return appSign;
    }
    ///解析xml
    public Map<String,String> decodeXml(String content) {

        try {
            // Walks the pull events and stores, for each start tag other than the root "xml", the
            // tag name and the text read by nextText; a repeated tag overwrites the earlier value.
            // "<xml><prepayid>p</prepayid></xml>" yields {prepayid=p}.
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

                        if("xml".equals(nodeName)==false) {
                            // nextText reads up to the matching end tag and throws if the element
                            // holds child elements, which sends control to the catch below.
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
            // Any parse or read error is logged, and the method returns null instead of a map.
            Log.e("orion",e.toString());
        }
        return null;

    }

    /**
     * Keeps paytype and payname in step with the checked button and shows the password row only
     * for a label containing 会员卡.
     */
    private RadioGroup.OnCheckedChangeListener radiogpchange= new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            paytype=checkedId;
            //显示或隐藏会员卡密码框
            int radioButtonId = group.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
            RadioButton rb = Pay.this.findViewById(radioButtonId);

            payname =rb.getText().toString();
            if(payname.indexOf("会员卡")>-1){
                llzhifumima.setVisibility(View.VISIBLE);
            }else {
                llzhifumima.setVisibility(View.GONE);
            }
        }
    };

    //会员卡支付接口。
    private void orderPay() {
        // Builds the card payment request under business code R00000U04. The typed pay password is
        // sent as its MD5 over GB2312 bytes, and the uid is parsed to an int.
        ApiConsumptionOrderReq ReqBody = new ApiConsumptionOrderReq();
        ReqBody.setUserName(users.getUsername());
        ReqBody.setCardNumber(useraccount.getMembershipCard());
        ReqBody.setOid(Oid);

        ReqBody.setPassWord(users.getPassword());
        ReqBody.setPayPwd(Utils.MD5(etzhifumima.getText().toString(), "GB2312"));
        ReqBody.setUserId(Integer.parseInt(users.getUid()));


        // resp carries the SDK code, business code, Tim and sign; ReqDesc pairs the header with
        // the body. The JSON of ReqDesc goes out BASE64-encoded as ReqData, and its sign is stored
        // in resp before the parameters below read it.
        ApiBaseRespInfo<ApiConsumptionOrderReq> resp = new ApiBaseRespInfo<ApiConsumptionOrderReq>("MobilSDK_1_0", "R00000U04");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<ApiConsumptionOrderReq> ReqDesc = new ReqInfo<ApiConsumptionOrderReq>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);
        String Jstr = Utils.getReqInfoJsonStr(ReqDesc);
        String sign = Utils.getSign(ReqDesc);
        resp.set_Sign(sign);
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("UserPaymentAPI");
        req.setEncode("UTF-8");
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));

        req.setData(param);
        AsyncHttpClient client = new AsyncHttpClient();
        // With a null callback HttpPost returns the response directly; a code of "000000" or an
        // empty code counts as success.
        final RespInfo<String> payorder = client.HttpPost(mContext, req, String.class, null);
        if ("000000".equals(payorder.getReqData().getReqHead().getRespCode()) || "".equals(payorder.getReqData().getReqHead().getRespCode())) {
            Utils.alert(mContext, "会员卡支付成功！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only when the user confirms the success alert is the order marked paid here
                    // and Orderdetails opened with Oid and zz=2; this activity then closes.
                    qrzh.setText("订单已支付");
                    qrzh.setTextColor(Color.rgb(232, 232, 232));
                    qrzh.setClickable(false);

                    //通过点击确认状态，查询订单的状态是否正确换过来了。
                    Intent toorderdetails = new Intent(mContext,Orderdetails.class);//跳转的目的地
                    Bundle b=new Bundle();
                    b.putString("Oid",Oid);
                    b.putInt("zz", 2);
                    toorderdetails.putExtras(b);
                    startActivity(toorderdetails);
                    finish();
                }
            });
        } else {
            Utils.alert(mContext, "会员卡支付失败！", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }

    }
    //获取用户的会员卡账户
    private void getUserAccount() {
        // Queries the user's card account under business code S0000U12 and stores the result in
        // useraccount.
        ApiMyAccountReq ReqBody = new ApiMyAccountReq();
        ReqBody.setUserPwd(users.getPassword());
        ReqBody.setUserName(users.getUsername());

        ApiBaseRespInfo<ApiMyAccountReq> resp = new ApiBaseRespInfo<ApiMyAccountReq>("MobilSDK_1_0", "S0000U12");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<ApiMyAccountReq> ReqDesc = new ReqInfo<ApiMyAccountReq>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String Jstr = gson.toJson(ReqDesc);
        // Here the sign is computed inline: the uppercased MD5 of the Gson JSON over GB2312, then
        // its SHA1, uppercased again.
        String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase()).toUpperCase();
        resp.set_Sign(sign);
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("UserAccountAPI");
        req.setEncode("UTF-8");
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));

        req.setData(param);
        AsyncHttpClient client = new AsyncHttpClient();
        final RespInfo<MyAccountInfo> accountRet = client.HttpPost(mContext, req, MyAccountInfo.class, null);
        // A null response or code "000001" raises the 查询失败 alert; "000000" or an empty code stores
        // the account; any other code leaves useraccount as it was and shows nothing.
        if (accountRet!=null &&!"000001".equals(accountRet.getReqData().getReqHead().getRespCode())) {
            if ("000000".equals(accountRet.getReqData().getReqHead().getRespCode()) || "".equals(accountRet.getReqData().getReqHead().getRespCode())) {
                useraccount =accountRet.getReqData().getReqBody();
            }
        } else {
            Utils.alert(mContext, "查询失败", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
        }
    }

    private void CreateSerialNumber() {
        // Asks the server for a payment record for this order under business code S0000U16, with
        // ostatus as the amount, the chosen paytype and payname, and an empty title.
        ApiCreateSerialNumberReq ReqBody = new ApiCreateSerialNumberReq();
        ReqBody.setUid(Integer.parseInt(users.getUid()));
        ReqBody.setUserName(users.getUsername());
        ReqBody.setOid(Oid);
        ReqBody.setPayAmounts(""+ostatus);//支付金额
        ReqBody.setPayType(paytype);
        ReqBody.setPayTypeName(payname);
        ReqBody.setTitle("");

        ApiBaseRespInfo<ApiCreateSerialNumberReq> resp = new ApiBaseRespInfo<ApiCreateSerialNumberReq>("MobilSDK_1_0", "S0000U16");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<ApiCreateSerialNumberReq> ReqDesc = new ReqInfo<ApiCreateSerialNumberReq>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);
        String Jstr = Utils.getReqInfoJsonStr(ReqDesc);
        String sign = Utils.getSign(ReqDesc);
        resp.set_Sign(sign);
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("CreateSerialNumberAPI");
        req.setEncode("UTF-8");
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));

        req.setData(param);
        AsyncHttpClient client = new AsyncHttpClient();
        final RespInfo<String> payordernum = client.HttpPost(mContext, req, String.class, null);

            // On success the response body string goes to AliPayActivity as orderid, with the
            // product name, ostatus as orderprice and Introduce (the order's Otype) as details.
            // This activity stays open behind it.
            if ("000000".equals(payordernum.getReqData().getReqHead().getRespCode()) || "".equals(payordernum.getReqData().getReqHead().getRespCode())) {
                //支付宝支付

                Intent toAlipayactivity = new Intent(mContext, AliPayActivity.class);//跳转的目的地
                toAlipayactivity.putExtra("productname", productname);
                toAlipayactivity.putExtra("orderid", payordernum.getReqData().getReqBody());
                toAlipayactivity.putExtra("orderprice", ostatus);
                toAlipayactivity.putExtra("productDetails", Introduce);

                startActivity(toAlipayactivity);
            }
            else {
                Utils.alert(mContext, "创建支付流水号失败！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
            }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.pay, menu);
        // Returning true shows the menu inflated from R.menu.pay.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action; other items go to the default
            // handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
