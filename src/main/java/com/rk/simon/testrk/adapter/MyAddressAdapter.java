/*
 * Backs an address list view with rows of contact, phone and address. getView reuses recycled rows
 * through convertView and refills every field on each call, because a reused row still holds the
 * previous address's values.
 */
package com.rk.simon.testrk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.entity.UserAddressInfo;

import java.util.List;

/**
 * 我的地址列表：联系人、电话、地址，默认地址显示"默认地址"。
 * 每行的 tag 为地址文本（选地址下单时作为 addressresult 返回）。
 */
public class MyAddressAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<UserAddressInfo> mData;

	public MyAddressAdapter(Context context, List<UserAddressInfo> data) {
		inflater = LayoutInflater.from(context);
		mData = data;
	}

	public int getCount() {
		// A null list reports zero rows, so the list shows nothing instead of failing.
		return mData == null ? 0 : mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.myaddress_item, parent, false);
		}
		UserAddressInfo info = mData.get(position);

		TextView tvContacts = convertView.findViewById(R.id.myaddress_contacts);
		TextView tvPhone = convertView.findViewById(R.id.myaddress_phone);
		TextView tvAddress = convertView.findViewById(R.id.myaddress_address);
		TextView tvDefault = convertView.findViewById(R.id.myaddress_default);

		tvContacts.setText(info.getContacts());
		tvPhone.setText(info.getPhone());
		tvAddress.setText(info.getAddress());
		// Visibility is set both ways because a recycled row may still show the marker from a
		// previous default address.
		tvDefault.setVisibility(info.getIsDefault() == 1 ? View.VISIBLE : View.GONE);

		// 行的 tag 为地址文本
		convertView.setTag(info.getAddress() == null ? "" : info.getAddress());
		return convertView;
	}
}
