/*
 * Shows service records in a list, one row per record, with nine text fields filled from the
 * record's getters. The row count is the list size taken when the adapter is built, so records
 * added or removed afterwards are not counted until a new adapter is made. getItem and getView
 * still read the shared list by position.
 */
package com.rk.simon.testrk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.entity.ServiceRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class ListitmeAdapter extends BaseAdapter{
	private Context mContext;
	private LayoutInflater inflater;
	public List<ServiceRecordInfo> SRecord = new ArrayList<ServiceRecordInfo>();
	public int count;

	public ListitmeAdapter(Context con,List<ServiceRecordInfo> records) {
		super();
		this.inflater = LayoutInflater.from(con);
		this.mContext = con;
		this.SRecord = records;
		// getCount returns this stored value rather than the list's current size.
		count = records.size();
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return SRecord.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, not a field of the record, so it moves when rows shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflater.inflate(R.layout.ding_dan_biao_itme, null);
		}
		
		// The child views are looked up again on every call, whether the row is new or recycled,
		// since no holder is kept on the view.
		TextView tv_fuwuxiang = convertView.findViewById(R.id.tv_fuwuxiang);
		TextView tv_fuwuyuantwo = convertView.findViewById(R.id.tv_fuwuyuantwo);
		TextView tv_kaishishijian = convertView.findViewById(R.id.tv_kaishishijian);
		TextView tv_jieshushijian = convertView.findViewById(R.id.tv_jieshushijian);
		TextView tv_quyu = convertView.findViewById(R.id.tv_quyu);
		TextView tv_fuwushiduan = convertView.findViewById(R.id.tv_fuwushiduan);
		TextView tv_fuwuzhuangtai = convertView.findViewById(R.id.tv_fuwuzhuangtai);
		TextView tv_wodepingjia = convertView.findViewById(R.id.tv_wodepingjia);
		TextView tv_wodeyijian = convertView.findViewById(R.id.tv_wodeyijian);
		
		// Joining with "" turns the value into text. A bare int would pick the setText overload
		// that treats its argument as a string resource id.
		tv_fuwuxiang.setText(""+SRecord.get(position).getSortNumber());
		tv_fuwuyuantwo.setText(SRecord.get(position).getEidCN());
		tv_kaishishijian.setText(SRecord.get(position).getStartTime());
		tv_jieshushijian.setText(SRecord.get(position).getEndTime());
		tv_quyu.setText(SRecord.get(position).getArea());
		tv_fuwushiduan.setText(""+SRecord.get(position).getPeriodsCN());
		tv_fuwuzhuangtai.setText(""+SRecord.get(position).getServiceStatus());
		tv_wodepingjia.setText(SRecord.get(position).getServiceStatusCN());
		tv_wodeyijian.setText(SRecord.get(position).getCommentsSuggestions());
		
		return convertView;
	}
}
