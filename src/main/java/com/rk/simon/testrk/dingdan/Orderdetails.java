/*
 * Shows one order's details. onCreate reads the order id from the launching intent and fetches the
 * order with a signed, Base64-encoded form post. It then finds the views and fills the text
 * fields, the product parameter rows and the service record list from the response. Five header
 * rows act as tabs: clicking one highlights its icon and shows only its own panel. The pay button
 * opens the Pay screen, while cancel and refund send posts built the same way as the lookup. The
 * shared response field aoiv stays null when the lookup fails, and onCreate then stops before
 * wiring the buttons or filling any data.
 */
package com.rk.simon.testrk.dingdan;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * Activity that keeps the order id, the fetched order and its view references in fields. Each
 * request method uses the value HttpPost returns straight away, so the result is ready before the
 * next line runs.
 */
public class Orderdetails extends Activity {
    int dio;
    Context mContext;
    /**
     * Title text handed to the header helper.
     */
    private String PageTag = "订单详细";
    /**
     * Order id taken from the intent. It is the whole request body of the lookup, cancel and
     * refund requests.
     */
    private String oid = "";
    private RelativeLayout rljiben;
    private RelativeLayout rlmingxi;
    private RelativeLayout rlhetong;
    private RelativeLayout rlfuwumingxi;
    private RelativeLayout rlchangpin;
    private ImageView imgjiben;
    private ImageView imgmingxi;
    private ImageView imghetong;
    private ImageView imgfuwumingxi;
    private ImageView imgchanpin;
    private LinearLayout lljiben;
    private LinearLayout llmingxi;
    private LinearLayout llhetong;
    private LinearLayout llfuwumingxi;
    private LinearLayout llchanpin;
    private Button btnfukuan;
    private Button btnchexiaodingdan;
    private Button btnshenqingtuikuan;
    private LinearLayout shouye;
    /* 控件 */
    private TextView tvdetailsOid;
    private TextView txtdingdanzhuangtai;
    private TextView tvfuwuchanpinmingchen;
    private TextView tvfuwushanhu;
    private TextView tvfuwuleixing;
    private TextView tvfuwushijian;
    private TextView tvfuwuyuan;
    private TextView tvdaoganshijian;
    private TextView tvfuwuduixiang;
    private TextView tvfuwudizhi;
    private TextView tvfuwuneirong;
    private TextView tvqitayaoqiu;
    private TextView tvpadanshijian;
    private TextView tv_yiwancheng;
    private TextView tv_yipaigong;
    private TextView tvzhifuzhuangtai;
    private TextView tvfeiyongheji;
    private TextView tvshifujie;
    private TextView tvhetonghao;
    private TextView tvhetongjine;
    private TextView tvhetongkaishiriqi;
    private TextView tvhetongjieshuriqi;
    private TextView tvfuwujiage;
    /* 控件 */
    private ApiOrderItemViewRet aoiv;
    /**
     * Product parsed from the order JSON. If parsing throws, this freshly constructed instance is
     * kept and later read as it is.
     */
    private ProductInfo pdi = new ProductInfo();
    /**
     * Service records for the list. The lookup replaces this list, and the adapter is built from
     * whatever it holds when onCreate reaches that line.
     */
    public List<ServiceRecordInfo> SRecord = new ArrayList<ServiceRecordInfo>();
    private ListitmeAdapter adapter;
    private ListView list;
    /**
     * Order of steps matters. The lookup runs before initialView, so oid is already set when
     * initialView writes it into tvdetailsOid. initialView runs before the early return, so the
     * tabs still switch even when the lookup failed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ding_dan_biao);
        mContext = this;


        HeaderHelper header = new HeaderHelper(mContext, (RelativeLayout)this.findViewById(R.id.orderdetailsheader),
                PageTag, 1);
        header.setBackOnClicker(new OnClickListener() {
            //返回
            @Override
            public void onClick(View paramView) {
                //调用finish()方法直接关闭了这个activity
                finish();
            }
        });

        // The launching intent must carry extras, and the order id is read from the key "Oid".
        Bundle b = getIntent().getExtras();

        oid = b.getString("Oid");
        getOrderDetails();
        initialView();
        // aoiv is null when HttpPost gave nothing or an error code. The failure alert has already
        // been shown, and nothing below runs, so the three buttons get no listeners and the fields
        // stay empty.
        if (aoiv == null) {
            return;
        }

        try {
            // Product details arrive as a JSON string inside the order view and are parsed
            // separately from the Gson-decoded response.
            pdi = JsonHelper.parseObject(aoiv.getOrderView().getOrderJson(), ProductInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        list = findViewById(R.id.list);

        // The service detail tab header is shown for only one order type string; for every other
        // type it is GONE and cannot be clicked.
        if (aoiv.getOrderView().getOtype().equals("家家洁")) {
            rlfuwumingxi.setVisibility(View.VISIBLE);
        } else {
            rlfuwumingxi.setVisibility(View.GONE);

        }

        for (PaymentInfo payment : aoiv.getPayment()) {
            if (payment.getId() == aoiv.getOrderView().getPaytype()) {
                payment.getPayName();
            }
        }

        // The whole order response is serialized once here and passed to the Pay screen as a
        // string extra, so Pay works from this snapshot taken at load time.
        Gson gson = new GsonBuilder().create();
        final String ApiOrderItemViewRetStr = gson.toJson(aoiv);
        // Captured once, so the cancel check below uses the status from when the screen loaded.
        final int stateId = aoiv.getOrderView().getOrderstatus();

        btnfukuan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent topay = new Intent(mContext, Pay.class);
                Bundle b = new Bundle();
                b.putString("ApiOrderItemViewRetStr", ApiOrderItemViewRetStr);
                topay.putExtras(b);
                startActivity(topay);
                finish();
            }
        });

        btnchexiaodingdan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // In getstatestr, 8 maps to the cancelled label and 12 to the returned label,
                // matching this alert. Such orders are not sent to the server again.
                if (stateId == 8 || stateId == 12) {
                    Utils.alert(mContext, "该订单已撤销或已退单", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                } else {
                    CancelOrder();
                }
            }
        });

        btnshenqingtuikuan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // No status check is made on this side before the refund request is sent.
                RefundOrder();
            }
        });

        // getstatestr gives an empty label for any status outside 0 to 17.
        String orderstatus = getstatestr(aoiv.getOrderView().getOrderstatus());

        txtdingdanzhuangtai.setText(orderstatus);
        tvfuwuchanpinmingchen.setText(pdi.getProductname());
        tvfuwushanhu.setText(aoiv.getOrderView().getCompanyItem().getCompanyName());
        tvfuwuleixing.setText(aoiv.getOrderView().getOtype());
        tvfuwushijian.setText(aoiv.getOrderView().getSvrdate());
        tvfuwuyuan.setText(aoiv.getOrderView().getStaff().getRealName());
        tvdaoganshijian.setText(aoiv.getOrderView().getOrderdate());
        // A literal "null" text in the category name is shown as a single space.
        tvfuwuduixiang.setText(aoiv.getOrderView().getServeritem().getCatName().equals("null") ? " " : aoiv.getOrderView().getServeritem().getCatName());
        tvfuwudizhi.setText(aoiv.getOrderView().getOadderss());
        tvfuwuneirong.setText(aoiv.getOrderView().getSvrcontent());
        tvqitayaoqiu.setText(aoiv.getOrderView().getOrrest());
        // The dispatch time comes from the first send record only. An empty list shows a space,
        // which avoids get(0) on an empty list.
        tvpadanshijian.setText(aoiv.getOrderView().getOrderSend().size() < 1 ? " " : aoiv.getOrderView().getOrderSend().get(0).getAddtatetime());
        // Concatenating with "" turns the count into text. A bare int passed to setText would be
        // taken as a string resource id.
        tv_yiwancheng.setText(aoiv.getOrderView().getTotalnum() + "");
        tv_yipaigong.setText(aoiv.getOrderView().getSuccenum() + "");
        String paystatus = "";
        // Pay status picks the label and the pay and cancel buttons. For 0 (unpaid) with order
        // status 4, both buttons show; with status 8, both hide. 1 hides both and 2 shows both.
        // Any other value leaves the label empty and the buttons as the layout set them. The
        // refund button is never changed here.
        switch (aoiv.getOrderView().getPaystatus()) {
            case 0:
                paystatus = "未支付";
                // Statuses above 7 are 8 to 17 in getstatestr, from cancelled through re-checked,
                // so unpaid orders in those states get no pay or cancel button.
                if (aoiv.getOrderView().getOrderstatus() > 7) {
                    btnfukuan.setVisibility(View.GONE);
                    btnchexiaodingdan.setVisibility(View.GONE);
                } else {
                    btnfukuan.setVisibility(View.VISIBLE);
                    btnchexiaodingdan.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                paystatus = "已支付";
                btnfukuan.setVisibility(View.GONE);
                btnchexiaodingdan.setVisibility(View.GONE);
                break;
            case 2:
                paystatus = "已付定金";
                btnfukuan.setVisibility(View.VISIBLE);
                btnchexiaodingdan.setVisibility(View.VISIBLE);
                break;
        }
        tvzhifuzhuangtai.setText(paystatus);
        // The fee total here and the service price field set further down both show getOstatus().
        tvfeiyongheji.setText(aoiv.getOrderView().getOstatus() + "");
        tvshifujie.setText(aoiv.getOrderView().getPayamount() + "");
        // A literal "null" contract number is shown as a single space.
        tvhetonghao.setText(aoiv.getOrderView().getContract().getContractNo().equals("null") ? " " : aoiv.getOrderView().getContract().getContractNo());
        tvhetongjine.setText(aoiv.getOrderView().getContract().getTotalamount() + "");
        tvhetongkaishiriqi.setText(aoiv.getOrderView().getContract().getStartdate());
        tvhetongjieshuriqi.setText(aoiv.getOrderView().getContract().getEnddate());
        tvfuwujiage.setText(aoiv.getOrderView().getOstatus() + "");
        // Must run after pdi is parsed, because it builds rows into llchanpin from pdi's parameter
        // lists.
        addfuwuchanpinxinxi();


        // Built from the list the lookup assigned to SRecord.
        adapter = new ListitmeAdapter(mContext, SRecord);


        list.setAdapter(adapter);


    }

    /**
     * Adds one horizontal row per product parameter into the product panel, with the name and a
     * full-width colon on the left and the value on the right. Names and values are read by the
     * same index from two lists, so the value list must be at least as long as the name list or
     * get(i) throws. For example, two parameters give two rows, and the second row's value is
     * getMparamsValue().get(1).
     */
    private void addfuwuchanpinxinxi() {

        // These three LayoutParams instances are shared by every row, so a change to one applies
        // to every row that uses it.
        LayoutParams paramslitem = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramslitem.topMargin=10;


        LayoutParams paramsleft = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        // Weights 2 and 1 divide the row between the name cell and the value cell.
        paramsleft.weight=2;

        LayoutParams paramsright = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        paramsright.weight=1;

        for (int i = 0; i < pdi.getMparams().size(); i++) {
            // A new LinearLayout is horizontal by default, so the left and right cells sit side by
            // side.
            LinearLayout llitem = new LinearLayout(mContext);
            llitem.setLayoutParams(paramslitem);


            LinearLayout llleft = new LinearLayout(mContext);
            llleft.setLayoutParams(paramsleft);


            TextView tvname = new TextView(mContext);
            tvname.setText(pdi.getMparams().get(i).getParaName()+"：");
            llleft.addView(tvname);

            LinearLayout llright = new LinearLayout(mContext);
            llright.setLayoutParams(paramsright);
            TextView tvvalue = new TextView(mContext);
            tvvalue.setText(pdi.getMparamsValue().get(i).getParamValue());
            llright.addView(tvvalue);


            llitem.addView(llleft);
            llitem.addView(llright);


            llchanpin.addView(llitem);

        }


    }



    /* 获取订单详细信息 */
    private void getOrderDetails() {

        // The order id on its own is the request body.
        String ReqBody = oid;

        // Business code S0000O03 selects the order view call. Cancel and refund build their
        // requests the same way, differing in this code, the action name and the MD5 charset.
        ApiBaseRespInfo<String> resp = new ApiBaseRespInfo<String>("MobilSDK_1_0",
                "S0000O03");
        // The head is built from resp, and the wrapped request is stored back on resp, which later
        // supplies the form fields.
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<String> ReqDesc = new ReqInfo<String>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);

        // 生成json字符串
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        // Jstr is the JSON of the wrapped request. It is both signed and sent, so the same string
        // must feed both steps.
        String Jstr = gson.toJson(ReqDesc);

        // md5加密sha1加密
        String sign = Utils.SHA1(Utils.MD5(Jstr, "UTF-8").toUpperCase())
                .toUpperCase();
        // The signature above is the MD5 of Jstr in UTF-8, uppercased, then the SHA-1 of that hex
        // text, uppercased again. It is stored on resp so that get_Sign() returns it for the form.
        resp.set_Sign(sign);

        // 实体请求
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("OrderViewAPI");
        req.setEncode("UTF-8");
        // Five form fields go out: the SDK code, the business code, the time value from resp, the
        // Base64 JSON and the sign.
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp
                .get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
        req.setData(param);

        AsyncHttpClient client = new AsyncHttpClient();
        // The reply is decoded into ApiOrderItemViewRet, and a null result is treated as failure.
        RespInfo<ApiOrderItemViewRet> refundRet = client.HttpPost(mContext, req,
                ApiOrderItemViewRet.class, null);

        // Success means response code "000000" or an empty code; anything else shows the
        // query-failed alert and leaves aoiv null. The else-if repeats the same test, so it covers
        // exactly the success case.
        if (refundRet == null
                || !("000000".equals(refundRet.getReqData().getReqHead()
                .getRespCode()) || "".equals(refundRet.getReqData().getReqHead()
                .getRespCode()))) {
            Utils.alert(mContext, "查询失败", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else if ("000000".equals(refundRet.getReqData().getReqHead()
                .getRespCode()) || "".equals(refundRet.getReqData().getReqHead()
                .getRespCode())) {

            // On success, the order and its service records go into fields, and onCreate reads
            // both after this returns.
            aoiv = refundRet.getReqData().getReqBody();
            SRecord = aoiv.getSRecord();


        }
    }

    /**
     * Finds all views, writes the order id and wires the five tabs, with the basic info tab
     * selected at start.
     */
    private void initialView() {

        // 初始化控件

        btnfukuan = findViewById(R.id.btn_fukuan);
        btnchexiaodingdan = findViewById(R.id.btn_chexiaodingdan);
        btnshenqingtuikuan = findViewById(R.id.btn_shenqingtuikuan);

        tvdetailsOid = findViewById(R.id.tv_detailsOid);
        txtdingdanzhuangtai = findViewById(R.id.txt_dingdanzhuangtai);

        // Relies on oid having been read from the intent before this runs.
        tvdetailsOid.setText(oid);
        tvfuwuchanpinmingchen = findViewById(R.id.tv_fuwuchanpinmingchen);
        tvfuwushanhu = findViewById(R.id.tv_fuwushanghu);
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
        tvhetonghao = findViewById(R.id.tv_hetonghao);
        tvhetongjine = findViewById(R.id.tv_hetongjine);
        tvhetongkaishiriqi = findViewById(R.id.tv_hetongkaishiriqi);
        tvhetongjieshuriqi = findViewById(R.id.tv_hetongjieshuriqi);

        tvfuwujiage = findViewById(R.id.tv_fuwujiage);


        rljiben = findViewById(R.id.rl_jiben);
        rlmingxi = findViewById(R.id.rl_mingxi);
        rlhetong = findViewById(R.id.rl_hetong);
        rlfuwumingxi = findViewById(R.id.rl_fuwumingxi);
        rlchangpin = findViewById(R.id.rl_chanpin);


        imgjiben = findViewById(R.id.img_jiben);
        imgmingxi = findViewById(R.id.img_mingxi);
        imghetong = findViewById(R.id.img_hetong);
        imgfuwumingxi = findViewById(R.id.img_fuwumingxi);
        imgchanpin = findViewById(R.id.img_chanpin);

        lljiben = findViewById(R.id.ll_jiben);
        llmingxi = findViewById(R.id.ll_mingxi);
        llfuwumingxi = findViewById(R.id.ll_fuwumingxi);
        llhetong = findViewById(R.id.ll_hetong);
        llchanpin = findViewById(R.id.ll_chanpin);
//设置默认图片
        imgjiben.setBackgroundResource(R.mipmap.a3363);
        imgmingxi.setBackgroundResource(R.mipmap.h2);
        imghetong.setBackgroundResource(R.mipmap.h2);
        imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
        imgchanpin.setBackgroundResource(R.mipmap.h2);
//默认选中显示都隐藏
        lljiben.setVisibility(View.VISIBLE);
        llfuwumingxi.setVisibility(View.GONE);
        llmingxi.setVisibility(View.GONE);
        llhetong.setVisibility(View.GONE);
        llchanpin.setVisibility(View.GONE);
//基本信息
        rljiben.setOnClickListener(new OnClickListener() {

            // Each tab handler sets all five icons and all five panels, so exactly one panel is
            // visible, whatever tab was shown before.
            @Override
            public void onClick(View v) {
                imgjiben.setBackgroundResource(R.mipmap.a3363);
                imgmingxi.setBackgroundResource(R.mipmap.h2);
                imghetong.setBackgroundResource(R.mipmap.h2);
                imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
                imgchanpin.setBackgroundResource(R.mipmap.h2);
                lljiben.setVisibility(View.VISIBLE);
                llmingxi.setVisibility(View.GONE);
                llhetong.setVisibility(View.GONE);
                llfuwumingxi.setVisibility(View.GONE);
                llchanpin.setVisibility(View.GONE);
            }
        });
//服务记录信息
        rlmingxi.setOnClickListener(new OnClickListener() {

            // Selects the service record tab, whose panel holds the list fed by SRecord.
            @Override
            public void onClick(View v) {
                imgjiben.setBackgroundResource(R.mipmap.h2);
                imgmingxi.setBackgroundResource(R.mipmap.a3363);
                imghetong.setBackgroundResource(R.mipmap.h2);
                imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
                imgchanpin.setBackgroundResource(R.mipmap.h2);
                lljiben.setVisibility(View.GONE);
                llmingxi.setVisibility(View.VISIBLE);
                llhetong.setVisibility(View.GONE);
                llfuwumingxi.setVisibility(View.GONE);
                llchanpin.setVisibility(View.GONE);
            }
        });
//合同信息
        rlhetong.setOnClickListener(new OnClickListener() {

            // Selects the contract tab, which shows the contract fields filled in onCreate.
            @Override
            public void onClick(View v) {
                imgjiben.setBackgroundResource(R.mipmap.h2);
                imgmingxi.setBackgroundResource(R.mipmap.h2);
                imghetong.setBackgroundResource(R.mipmap.a3363);
                imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
                imgchanpin.setBackgroundResource(R.mipmap.h2);
                lljiben.setVisibility(View.GONE);
                llmingxi.setVisibility(View.GONE);
                llhetong.setVisibility(View.VISIBLE);
                llfuwumingxi.setVisibility(View.GONE);
                llchanpin.setVisibility(View.GONE);
            }
        });
//服务明细信息
        rlfuwumingxi.setOnClickListener(new OnClickListener() {

            // Reachable only when onCreate made this header visible for the matching order type.
            @Override
            public void onClick(View v) {
                imgjiben.setBackgroundResource(R.mipmap.h2);
                imgmingxi.setBackgroundResource(R.mipmap.h2);
                imghetong.setBackgroundResource(R.mipmap.h2);
                imgfuwumingxi.setBackgroundResource(R.mipmap.a3363);

                imgchanpin.setBackgroundResource(R.mipmap.h2);

                lljiben.setVisibility(View.GONE);
                llmingxi.setVisibility(View.GONE);
                llhetong.setVisibility(View.GONE);
                llfuwumingxi.setVisibility(View.VISIBLE);
                llchanpin.setVisibility(View.GONE);

            }
        });
//产品信息
        rlchangpin.setOnClickListener(new OnClickListener() {

            // Selects the product tab, whose panel holds the rows added by addfuwuchanpinxinxi.
            @Override
            public void onClick(View v) {
                imgjiben.setBackgroundResource(R.mipmap.h2);
                imgmingxi.setBackgroundResource(R.mipmap.h2);
                imghetong.setBackgroundResource(R.mipmap.h2);

                imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
                imgfuwumingxi.setBackgroundResource(R.mipmap.h2);
                imgchanpin.setBackgroundResource(R.mipmap.a3363);

                lljiben.setVisibility(View.GONE);
                llmingxi.setVisibility(View.GONE);
                llhetong.setVisibility(View.GONE);
                llfuwumingxi.setVisibility(View.GONE);
                llchanpin.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Maps order status codes 0 to 17 to display labels, and any other value, negatives included,
     * gives the empty string. For example, 6 gives 派工 and 15 gives 已评价.
     */
    private String getstatestr(int stateid) {
        String s = "";
        switch (stateid) {
            case 0:
                s = "创建工单";
                break;
            case 1:
                s = "下单";
                break;
            case 2:
                s = "处理";
                break;
            case 3:
                s = "已支付";
                break;
            case 4:
                s = "派单";
                break;
            case 5:
                s = "收单";
                break;
            case 6:
                s = "派工";
                break;
            case 7:
                s = "完成";
                break;
            case 8:
                s = "撤销";
                break;
            case 9:
                s = "退款申请";
                break;
            case 10:
                s = "同意退款";
                break;
            case 11:
                s = "拒绝退款";
                break;
            case 12:
                s = "退单";
                break;
            case 13:
                s = "已签合同";
                break;
            case 14:
                s = "订单暂停中";
                break;
            case 15:
                s = "已评价";
                break;
            case 16:
                s = "服务恢复未派工";
                break;
            case 17:
                s = "已复核";
                break;

        }
        return s;
    }

    /* 撤销订单 */
    private void CancelOrder() {

        // Same request shape as the lookup, with business code S0000O04 and action CancelOrderAPI.
        String ReqBody = oid;

        ApiBaseRespInfo<String> resp = new ApiBaseRespInfo<String>("MobilSDK_1_0",
                "S0000O04");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<String> ReqDesc = new ReqInfo<String>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);

        // 生成json字符串
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String Jstr = gson.toJson(ReqDesc);

        // md5加密sha1加密
        String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase())
                .toUpperCase();
        // Here the MD5 step uses the GB2312 charset, while the lookup uses UTF-8; the form is
        // still marked UTF-8.
        resp.set_Sign(sign);

        // 实体请求
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("CancelOrderAPI");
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
        // The reply body is read as a plain String, and only the head's response code is checked.
        RespInfo<String> cancelRet = client.HttpPost(mContext, req,
                String.class, null);

        // A null result or code "000001" shows the failure alert. "000000" or an empty code counts
        // as success, and any other code shows nothing at all.
        if (cancelRet == null
                || "000001".equals(cancelRet.getReqData().getReqHead()
                .getRespCode())) {
            Utils.alert(mContext, "撤销订单失败", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else if ("000000".equals(cancelRet.getReqData().getReqHead()
                .getRespCode()) || "".equals(cancelRet.getReqData().getReqHead()
                .getRespCode())) {
            Utils.alert(mContext, "撤销订单成功", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Only when the success alert's button is pressed does it open ZhuYeMian with
                    // extra "aa" set to 2 and close this screen.
                    Intent intent = new Intent(mContext, ZhuYeMian.class);
                    Bundle b = new Bundle();
                    b.putInt("aa", 2);
                    intent.putExtras(b);
                    startActivity(intent);
                    finish();
                }
            });

        }
    }

    /**
     * Sends a refund request for this order, built like cancel but with business code S0000O05 and
     * action RefundOrderAPI.
     */
    private void RefundOrder() {

        String ReqBody = oid;

        ApiBaseRespInfo<String> resp = new ApiBaseRespInfo<String>("MobilSDK_1_0",
                "S0000O05");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        ReqInfo<String> ReqDesc = new ReqInfo<String>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);

        // 生成json字符串
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();
        String Jstr = gson.toJson(ReqDesc);

        // md5加密sha1加密
        String sign = Utils.SHA1(Utils.MD5(Jstr, "GB2312").toUpperCase())
                .toUpperCase();
        resp.set_Sign(sign);

        // 实体请求
        String reqstr = Utils.getBASE64(Jstr);

        HttpReqInfo req = new HttpReqInfo();
        req.setAction("RefundOrderAPI");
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
        RespInfo<String> cancelRet = client.HttpPost(mContext, req,
                String.class, null);

        // Same result rule as cancel: null or "000001" alerts failure, "000000" or an empty code
        // succeeds, and other codes show nothing.
        if (cancelRet == null
                || "000001".equals(cancelRet.getReqData().getReqHead()
                .getRespCode())) {
            Utils.alert(mContext, "申请失败", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        } else if ("000000".equals(cancelRet.getReqData().getReqHead()
                .getRespCode()) || "".equals(cancelRet.getReqData().getReqHead()
                .getRespCode())) {
            // Success only shows a toast. The screen stays open, and its status text and buttons
            // stay as they were loaded.
            Toast.makeText(mContext, "退款申请已提交！", Toast.LENGTH_SHORT).show();
        }

    }

}
