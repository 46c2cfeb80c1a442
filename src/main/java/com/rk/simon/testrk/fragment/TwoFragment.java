/*
 * Shows the orders of the user read from UserItem.getUserCookies in a paged list, asking the
 * order-list service for ten orders at a time and opening an order's details on tap. getData
 * builds a JSON request for the page after pageNum, signs it, posts it and appends the accepted
 * items to mdata, the list the adapter is built on. When the first page fills the page size, a
 * load-more footer is added. Tapping the footer runs getData on a worker thread after a
 * three-second pause and reports back to handler, which grows the adapter's count and switches the
 * footer between its text and its progress bar. addnum and isloading carry state from the worker
 * to handler.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.adapter.OrderListAdapter;
import com.rk.simon.testrk.core.AsyncHttpClient;
import com.rk.simon.testrk.data.UserItem;
import com.rk.simon.testrk.dingdan.Orderdetails;
import com.rk.simon.testrk.entity.ApiOrderItemRet;
import com.rk.simon.testrk.entity.ApiOrderListReq;
import com.rk.simon.testrk.entity.HttpReqInfo;
import com.rk.simon.testrk.entity.OrderCenterInfo;
import com.rk.simon.testrk.entity.ReqHeadInfo;
import com.rk.simon.testrk.entity.ReqInfo;
import com.rk.simon.testrk.entity.RespInfo;
import com.rk.simon.testrk.entity.TestGetCodeInfo;
import com.rk.simon.testrk.entity.UserInfo;
import com.rk.simon.testrk.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TwoFragment extends Fragment {
    private ViewPager viewPager;
    public static final int TAB_HOMEPAGE = 0;

    private View view;
    private ListView paginationLv;
    private Context mContext;
    /**
     * Message codes for mHandler: requestFailed shows an alert that the orders could not be
     * fetched, and setSucceed shows the register_ok string.
     */
    private final int requestFailed = 0;
    private final int setSucceed = 1;
    private Intent mIntent;
    private UserInfo users;
    /**
     * Receives the JSON and the sign of each request that getData builds.
     */
    private TestGetCodeInfo user = new TestGetCodeInfo();
    private List<OrderCenterInfo> mdata = new ArrayList<OrderCenterInfo>();
    private OrderListAdapter adapter;
    /**
     * pageNum is incremented before each request, so 0 means nothing has been requested yet and
     * the first call asks for page 1. pagesize is sent as the page size, and handler checks addnum
     * against it.
     */
    private int pagesize = 10;
    private int pageNum = 0;
    /**
     * addnum is the item count of the latest response, set by getData and read by handler.
     * isloading turns false once a page comes back short or empty; after that, footer taps skip
     * the request and send message 2.
     */
    int addnum = 0;
    boolean isloading = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View orderView = inflater.inflate(R.layout.main_order,container,false);
        mContext = getActivity();
        users = UserItem.getUserCookies(mContext);
        paginationLv = orderView.findViewById(R.id.listView_orderlist);
        // getData runs here before the adapter is built, so mdata already holds page 1 when the
        // list is first shown. The footer is added only when that page has at least ten items,
        // because a shorter first page leaves nothing more to fetch.
        getData();
        if(mdata.size() >= 10){
            addPageMore();
        }
        adapter = new OrderListAdapter(mContext, mdata);
        paginationLv.setAdapter(adapter);
        paginationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent mIntent = new Intent(mContext, Orderdetails.class);
                Bundle b = new Bundle();
                // The tapped row's tag is used as the order id. Orderdetails receives it as Oid,
                // together with zz set to 1.
                b.putString("Oid", view.getTag().toString());
                b.putInt("zz", 1);
                mIntent.putExtras(b);
                startActivity(mIntent);
            }
        });
        return orderView;
    }


    /**
     * Requests the page after pageNum and appends its orders to mdata. The body holds status 0,
     * the user's phone and uid, an empty order id and the paging values. The head carries the
     * business code and a time string from Utils.DateString. Integer.parseInt throws if the stored
     * uid is not numeric.
     */
    private void getData() {
        pageNum += 1;
        // 获得GsonBuilder实例
        GsonBuilder gsonBuilder = new GsonBuilder();

        Gson gson = gsonBuilder.create();
        //使用JSON
        //订单
        ApiOrderListReq ReqBody = new ApiOrderListReq();
        ReqBody.setOrderStatus(0);
        ReqBody.setContactPhone(users.getPhone());
        ReqBody.setOrderId("");
        ReqBody.setPageNum(pageNum);
        ReqBody.setPageSize(pagesize);
        ReqBody.setSeekerUid(Integer.parseInt(users.getUid()));
        ReqHeadInfo reqHead = new ReqHeadInfo("R0000O02", "", "", "MobilSDK_1_0", Utils.DateString());
        ReqInfo reqData = new ReqInfo(reqHead, ReqBody);
        String reqdata = gson.toJson(reqData).trim();
        user.setReqData(reqdata);
        //BASE64 转码
        String mReqdata = Utils.getBASE64(reqdata);
        //md5方式
        String sign = Utils.SHA1(Utils.MD5(reqdata, "UTF-8").toUpperCase()).toUpperCase();
        // The sign is the Utils.MD5 result for the JSON, upper-cased, passed through Utils.SHA1
        // and upper-cased again. It is stored in user and also sent as the Sign field below.
        user.setSign(sign);
        //发送给服务器
        //Post方式
        HttpReqInfo req = new HttpReqInfo();
        req.setAction("OrderListAPI");
        req.setEncode("UTF-8");
        req.setMethon("Post");

        // POST form fields: the head's codes and time as plain values, the JSON after
        // Utils.getBASE64 as ReqData, and the sign.
        List<BasicNameValuePair> data = new ArrayList();
        data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
        data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
        data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
        data.add(new BasicNameValuePair("ReqData", mReqdata));
        data.add(new BasicNameValuePair("Sign", sign));
        req.setData(data);
        AsyncHttpClient client = new AsyncHttpClient();
        // The response is read as soon as HttpPost returns, on whichever thread called getData:
        // the main thread from onCreateView, or the footer's worker thread.
        RespInfo<ApiOrderItemRet> orderlist = client.HttpPost(mContext, req, ApiOrderItemRet.class, null);
        // addnum is taken from the item list before the response code is checked, so a rejected
        // response still sets it to that list's size.
        addnum = orderlist.getReqData().getReqBody().getOrderItem().size();
        // Items are kept only when the head's response code is "000000" or empty; otherwise mdata
        // is left unchanged.
        if ("000000".equals(orderlist.getReqData().getReqHead().getRespCode()) || "".equals(orderlist.getReqData().getReqHead().getRespCode())) {
            for (OrderCenterInfo oci : orderlist.getReqData().getReqBody().getOrderItem()) {
                mdata.add(oci);
            }
        }
    }


    private TextView moreTextView;
    private LinearLayout loadProgressBar;

    /**
     * Adds the load-more footer to the list. A tap hides its text, shows the progress bar and
     * starts a thread that waits three seconds. The thread then sends message 2 at once if
     * isloading is already false; otherwise it fetches the next page and sends message 1. handler
     * restores the footer in both cases.
     */
    private void addPageMore() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_page_load, null);
        moreTextView = view.findViewById(R.id.more_id);
        loadProgressBar = view.findViewById(R.id.load_id);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreTextView.setVisibility(View.GONE);
                loadProgressBar.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!isloading) {
                            Message mes = handler.obtainMessage(2);
                            handler.sendMessage(mes);
                        } else {
                            getData();
                            Message mes = handler.obtainMessage(1);
                            handler.sendMessage(mes);
                        }
                    }
                }).start();
            }
        });
        view.setTag("addpagemore");
        paginationLv.addFooterView(view);
    }


    /**
     * Callback for the requestFailed and setSucceed codes. Returning false lets the Handler's own
     * handleMessage run after it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case requestFailed:
                    Utils.alert(mContext, "订单获取失败");
                    break;
                case setSucceed:
                    Utils.alert(mContext, getString(R.string.register_ok));
                    break;
            }
            return false;
        }
    });

    /**
     * Receives the footer thread's results. For message 1 with between 1 and pagesize new items,
     * it raises adapter.count by addnum and refreshes the list. A full page keeps isloading true
     * and a short page turns it false. Example: pages of 10 and then 4 raise the count by 10 and
     * then by 4, and only the second sets isloading to false.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (addnum != 0) {
                        // A count above pagesize matches neither test, so this branch changes
                        // nothing.
                        if (addnum == pagesize || addnum < pagesize) {
                            if (addnum < pagesize) {
                                isloading = false;
                            }

                            adapter.count += addnum;
                            // Points the adapter at mdata, which getData has already extended with
                            // the new page.
                            adapter.mData = mdata;
                            adapter.notifyDataSetChanged();
                            moreTextView.setVisibility(View.VISIBLE);
                            loadProgressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty page stops further requests. The footer text is shown now and
                        // is hidden when the alert's button is pressed.
                        isloading = false;
                        Utils.alert(mContext, "没有数据了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                moreTextView.setVisibility(View.GONE);
                            }
                        });
                        moreTextView.setVisibility(View.VISIBLE);
                        loadProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Message 2 arrives only after isloading was already false. Loading stays off
                    // and the footer returns to its text state.
                    isloading = false;
                    Utils.alert(mContext, "没有更多的数据加载！", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    moreTextView.setVisibility(View.VISIBLE);
                    loadProgressBar.setVisibility(View.GONE);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void onRestart(){

    }
}
