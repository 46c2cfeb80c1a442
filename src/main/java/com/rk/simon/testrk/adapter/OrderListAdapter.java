/*
 * Shows orders in a list, one row per order. getView fills a row with the order number, a status
 * label, the type, a payment label, a further status value and the creation date. It also tags the
 * row with the order id. getstatestr turns the numeric order status into a fixed label, and the
 * row count is the list size taken at construction.
 */
package com.rk.simon.testrk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.entity.OrderCenterInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	public int count;
	public List<OrderCenterInfo> mData = new ArrayList<OrderCenterInfo>();

	public OrderListAdapter(Context con, List<OrderCenterInfo> res) {
		this.inflater = LayoutInflater.from(con);
		this.mContext = con;
		this.mData = res;
		count = res.size();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.orderlist_list_item, null);
		}

		TextView tvitemoid = (TextView) convertView
				.findViewById(R.id.tv_itemoid);
		TextView tvstatus = (TextView) convertView
				.findViewById(R.id.tv_itemstatus);
		TextView tvitemname = (TextView) convertView
				.findViewById(R.id.tv_itemname);
		TextView tvitemnum = (TextView) convertView
				.findViewById(R.id.tv_itemnum);
		TextView tvitemprice = (TextView) convertView
				.findViewById(R.id.tv_itemprice);
		TextView tvitemdate = convertView.findViewById(R.id.tv_itemdate);

		// The order is fetched once and reused for every field below.
		OrderCenterInfo oi = mData.get(position);
		
		tvitemoid.setText(oi.getOid());
		String statestr = getstatestr(oi.getOrderstatus());
		tvstatus.setText(statestr);
		tvitemname.setText(oi.getOtype());
		
		// Only 0 gives the first label; any other value, including a negative one, gives the
		// second.
		tvitemnum.setText(oi.getPaystatus() == 0 ? "未支付" : "已支付");
		
		// Joining with "" gives text, so the value is not taken as a string resource id by
		// setText.
		tvitemprice.setText(""+oi.getOstatus());
		tvitemdate.setText(oi.getCreatedate());

		// The row view carries the order id as its tag, replacing whatever id it held for a row it
		// showed before.
		convertView.setTag(oi.getOid());

		return convertView;
	}

	// 获取状态
	private String getstatestr(int stateid) {
		// Codes 0 to 17 each have a label; any other value falls through the switch and keeps this
		// empty string. For example, 7 gives "完成" and 18 gives "".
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
}
