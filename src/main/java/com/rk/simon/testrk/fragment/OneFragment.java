/*
 * Shows the home page with six image buttons, each of which asks the server for a product list
 * filtered by a product number. getServerProductList builds the request body, wraps it with a
 * header, signs and Base64-encodes it, and posts it as form fields to the ServiceListAPI action.
 * When the asynchronous callback reports success, it opens a Yudingfuwu screen for the first
 * product returned. The request sent from onCreateView uses "0000", which the callback excludes,
 * so opening the page shows no detail screen.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.Yudingfuwu;
import com.rk.simon.testrk.core.AsyncCallback;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.entity.ApiBaseRespInfo;
import com.rk.simon.testrk.entity.ApiSearchListReq;
import com.rk.simon.testrk.entity.ApiSearchListRet;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.ServerGroupInfo;
import com.rk.simon.testrk.entity.ServerProducInfo;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class OneFragment extends Fragment {
    LinearLayout aaaaa;
    private String PageTag = "家政服务";
    private Context mContext;
    private Intent mIntent;
    private List<ServerGroupInfo> servergrouplist = new ArrayList<ServerGroupInfo>();
    private GridView gv_serverlist;

    private ImageView btMeunYy;
    private ImageView btMeunJw;
    private ImageView btMeunZd;
    private ImageView btMeunYs;
    private ImageView btMeunJjj;
    private ImageView btMeunXyz;
    private ImageView imgarea;
    private ImageView imggroup;
    private String groupname;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.main_homepage,container, false);
        mContext = getActivity();
        // initView must run before setListener, because setListener dereferences the buttons that
        // initView looks up; swapping the two calls would throw a NullPointerException.
        initView(homeView);
        setListener();
        // The product number "0000" makes the callback skip its navigation branch, so this
        // request's result is not used to open any screen.
        getServerProductList("","",1,1000,"0000");

        return homeView;
    }


    /**
     * Parameters map one-to-one onto the request body. Every caller in this class passes an empty
     * group id, an empty keyword, page 1 and a page size of 1000, and varies only ProductNo, which
     * is final so the anonymous callback can read it.
     */
    private void getServerProductList(String gropid,String keyword,int pagenum,int pagesize,final String ProductNo) {
        ApiSearchListReq ReqBody = new ApiSearchListReq();
        ReqBody.setGropId(gropid);
        ReqBody.setKeyword(keyword);
        ReqBody.setPageNum(pagenum);
        ReqBody.setPageSize(pagesize);
        ReqBody.setProductNo(ProductNo);
        // The getters of this object later supply the SDKCode, BusinessCode and Tim form fields,
        // and it also carries the signature once set_Sign has run.
        ApiBaseRespInfo<ApiSearchListReq> resp = new ApiBaseRespInfo<ApiSearchListReq>("MobilSDK_1_0", "R00000S01");
        ReqHeadInfo ReqHead = new ReqHeadInfo(resp);
        // The header is built from resp and then placed back into resp through set_ReqData, so
        // both the header and the outer object refer to the same request description.
        ReqInfo<ApiSearchListReq> ReqDesc = new ReqInfo<ApiSearchListReq>(ReqHead, ReqBody);
        resp.set_ReqData(ReqDesc);
        // The JSON text and the signature are both derived from the same ReqDesc, so any change to
        // the body or header must happen before these two calls, or the signature will not match
        // the data sent.
        String Jstr = Utils.getReqInfoJsonStr(ReqDesc);
        String sign=Utils.getSign(ReqDesc);
        // This must come before the Sign form field is read below; otherwise get_Sign would return
        // whatever value resp held before.
        resp.set_Sign(sign);
        // The Base64 form of the JSON, not the raw JSON, is what goes out as ReqData.
        String reqstr = Utils.getBASE64(Jstr);
        HttpReqInfo req = new HttpReqInfo();
        req.setAction("ServiceListAPI");

        req.setEncode("UTF-8");

        // Five form fields are sent in this order: SDKCode, BusinessCode, Tim, ReqData and Sign.
        List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
        param.add(new BasicNameValuePair("SDKCode", resp.get_SDKCode()));
        param.add(new BasicNameValuePair("BusinessCode", resp.get_BusinessCode()));
        param.add(new BasicNameValuePair("Tim", resp.get_Tim()));
        param.add(new BasicNameValuePair("ReqData", reqstr));
        param.add(new BasicNameValuePair("Sign", resp.get_Sign()));
        req.setData(param);
        AsyncHttpClient client = new AsyncHttpClient();
        // The request runs asynchronously, and the result is parsed into ApiSearchListRet before
        // call is invoked; status and token come from the client.
        client.HttpPost(mContext, req, ApiSearchListRet.class, new AsyncCallback<ApiSearchListRet>() {

            @Override
            public void call(ApiSearchListRet result,
                             int status, String token) {

                // Only status 1 is handled. Any other status is ignored silently, so a failed
                // request opens nothing and shows no message.
                if (status == 1) {
                    if (!ProductNo.equals("0000")) {
                        List<ServerProducInfo> ListProduct = result.getListProduct();
                        // Starts one Yudingfuwu screen for the first returned product, passing its
                        // id as "serverid". An empty list opens no screen.
                        for (ServerProducInfo w : ListProduct) {
                            Intent toserverdetails = new Intent(mContext, Yudingfuwu.class);
                            Bundle b = new Bundle();
                            b.putInt("serverid",w.getId());
                            toserverdetails.putExtras(b);
                            mContext.startActivity(toserverdetails);
                            break;
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        // Each of the six buttons sends the same request, page 1 with up to 1000 items, and
        // differs only in the product number. For example, tapping this one with "8001" opens
        // Yudingfuwu for the first product the server returns for that number.
        btMeunJw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               getServerProductList("","",1,1000,"8001");

            }
        });
        btMeunYy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerProductList("","",1,1000,"8002");
            }
        });
        btMeunZd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerProductList("","",1,1000,"8004");
            }
        });
        btMeunYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerProductList("","",1,1000,"8003");
            }
        });
        btMeunJjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getServerProductList("","",1,1000,"0011");
            }
        });
        btMeunXyz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getServerProductList("","",1,1000,"0007");
            }
        });


    }

    /**
     * The six menu buttons are looked up from the inflated home view. findViewById infers
     * ImageView from the field type, so a view of another type under one of these ids would fail
     * with a ClassCastException at the assignment.
     */
    private void initView(View homeView) {

        btMeunYy = homeView.findViewById(R.id.tr_top_menu_center);
        btMeunJw= homeView.findViewById(R.id.tr_top_menu_left);
        btMeunZd = homeView.findViewById(R.id.tr_top_menu_right);
        btMeunYs = homeView.findViewById(R.id.tr_button_menu_left);
        btMeunJjj = homeView.findViewById(R.id.tr_top_button_center);
        btMeunXyz = homeView.findViewById(R.id.tr_top_button_right);
    }
}
