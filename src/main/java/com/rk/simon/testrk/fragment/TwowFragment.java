/*
 * Shows the user's orders in a pull-to-refresh XListView, loading ten orders per page from the
 * order-list service. loadOrders builds and signs the same request as TwoFragment.getData, posts
 * it, appends the accepted items to mdata and records the server's pagecount. Pull-down clears
 * mdata and reloads page 1. Pull-up loads the next page until pageNum reaches pagecount. Each pull
 * waits two seconds on mHandler before acting, and onResume also rebuilds the list from page 1.
 * Tapping a row opens Orderdetails with the row's tag as the order id.
 */
package com.rk.simon.testrk.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rk.simon.testrk.R;
import com.rk.simon.testrk.adapter.OrderListAdapter;
import com.rk.simon.testrk.util.Utils;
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
import com.rk.simon.testrk.xlistview.XListView;
import com.rk.simon.testrk.xlistview.XListView.IXListViewListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TwowFragment extends Fragment {
	private XListView list01;
	private View view;
	private View footer;
	private ArrayAdapter<String> mAdapter;
	private Handler mHandler;
	private Context mContext;
	private UserInfo users;
	private TestGetCodeInfo user = new TestGetCodeInfo();
	private AsyncTask result;
	RelativeLayout xlistview_footer_content;
	private List<OrderCenterInfo> mdata = new ArrayList<OrderCenterInfo>();
	private OrderListAdapter adapter;
	private ImageView mArrowImageView;
	private ArrayList<String> items = new ArrayList<String>();
	private ILoadListener ill;
    private int start = 0;
	private static int refreshCnt = 0;
	/**
	 * KEY holds the same text as the Oid extra name used when Orderdetails is opened.
	 */
	static public String KEY = "Oid";
	static public String TID = "Tid";
	static public String EID = "Eid";
    private int text_orderstatus;
	private int pagesize = 10;
	private int pageNum = 0;
	/**
	 * Total page count from the last accepted response; onLoadMore stops once pageNum equals it.
	 */
	private int pagecount = 0;
	boolean isloading = true;
	int addnum = 0;
	private final int requestFailed = 0;
	private final int setSucceed = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = getView();
		mContext = getActivity();
		return inflater.inflate(R.layout.paigongdan_wei_wan_cheng, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Replaces the activity stored in onCreateView with the application context, which
		// loadOrders and the adapters then use.
		mContext = getActivity().getApplicationContext();
		users = UserItem.getUserCookies(mContext);
		list01 = (XListView) getView().findViewById(R.id.list01);
		// The first page is fetched before the adapter below exists. loadOrders attaches its own
		// adapter if that page has items, and the adapter created below then replaces it over the
		// same mdata list.
		loadOrders();
		mHandler = new Handler();
		IXListViewListener ivl = new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Refresh restarts paging. With mdata emptied and pageNum at 0, loadOrders
						// requests page 1, and onLoad then hides the indicators.
						mdata.clear();
						pageNum = 0;
						loadOrders();
						onLoad();
					}

				}, 2000);
			}

			@Override
			public void onLoadMore() {
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Example: with pagecount 3, the pulls after pages 1 and 2 load pages 2
						// and 3. The next pull finds pageNum 3 equal to pagecount, shows the toast
						// and disables pull-up until loadOrders enables it again.
						if(pageNum==pagecount){
							Toast.makeText(getActivity(), "数据已加载完毕", Toast.LENGTH_LONG).show();

							list01.setPullLoadEnable(false);

						}
						else{
							loadOrders();
							onLoad();
						}
					}

				}, 2000);
			}
		};
		adapter = new OrderListAdapter(mContext, mdata);
		list01.setAdapter(adapter);
		// 创建Hander对象，负责把工作线程摸的工作加入到消息队列中，并且处理消息队列中指定的消息
		mHandler = new Handler();
		list01.setXListViewListener(ivl);
		list01.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows open only while mdata has items. The tapped row's tag is sent as Oid, with
				// zz set to 1.
				if(mdata.size()!=0){

					Intent mIntent = new Intent(mContext, Orderdetails.class);
					Bundle b = new Bundle();
					b.putString("Oid", view.getTag().toString());
					b.putInt("zz", 1);
					mIntent.putExtras(b);
					startActivity(mIntent);
				}
			}
		});
	}
	@Override
	public void onResume(){
		super.onResume();
		mdata.clear();
		pageNum = 0;
		loadOrders();
	}
	/**
	 * Ends both XListView indicators; it is called after each delayed reload.
	 */
	private void onLoad() {
		list01.stopRefresh();
		list01.stopLoadMore();
	}
	/**
	 * Requests page pageNum + 1, with the body, head, getBASE64 data and MD5-then-SHA1 sign laid
	 * out as in TwoFragment.getData. The response is read as soon as HttpPost returns.
	 */
	private void loadOrders() {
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
		user.setSign(sign);
		//发送给服务器
		//Post方式
		HttpReqInfo req = new HttpReqInfo();
		req.setAction("OrderListAPI");
		req.setEncode("UTF-8");
		req.setMethon("Post");

		List<BasicNameValuePair> data =  new ArrayList();
		data.add(new BasicNameValuePair("SDKCode", reqHead.getSDKCode()));
		data.add(new BasicNameValuePair("BusinessCode", reqHead.getBusinessCode()));
		data.add(new BasicNameValuePair("Tim", reqHead.getTim()));
		data.add(new BasicNameValuePair("ReqData", mReqdata));
		data.add(new BasicNameValuePair("Sign", sign));
		req.setData(data);
		AsyncHttpClient client = new AsyncHttpClient();
		RespInfo<ApiOrderItemRet> orderlist = client.HttpPost(mContext, req, ApiOrderItemRet.class, null);
		// addnum is set from the item list before the response code is checked.
		addnum = orderlist.getReqData().getReqBody().getOrderItem().size();
		if ("000000".equals(orderlist.getReqData().getReqHead().getRespCode()) || "".equals(orderlist.getReqData().getReqHead().getRespCode())) {
			// pagecount is updated only for an accepted response code.
			pagecount = orderlist.getReqData().getReqBody().getPagecount();
			for (OrderCenterInfo oci : orderlist.getReqData().getReqBody().getOrderItem()) {
				mdata.add(oci);
				// Each appended item creates a new adapter over the whole of mdata, enables
				// pull-up and attaches the adapter; pages after the first also call
				// notifyDataSetChanged. An empty page attaches nothing and leaves pull-up as it
				// was.
				if(pageNum>1){
					adapter = new OrderListAdapter(mContext, mdata);

					list01.setPullLoadEnable(true);

					list01.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
				else{
					adapter = new OrderListAdapter(mContext, mdata);

					list01.setPullLoadEnable(true);

					list01.setAdapter(adapter);
				}
			}
		}
	}
}
