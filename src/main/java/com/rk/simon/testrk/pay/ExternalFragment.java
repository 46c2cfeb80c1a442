/*
 * Inflates the payment layout and fills its product name, description and price fields from the
 * fragment's arguments, read under the keys "name", "productms" and "price". initView must run
 * before the texts are set. A null or empty argument leaves the layout's default text in that
 * field.
 */
package com.rk.simon.testrk.pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rk.simon.testrk.R;

public class ExternalFragment extends Fragment{

	private TextView orderNameText;		//商品名称
	private TextView productprice;		//商品价格
	private TextView shangpinmiaoshu;	//商品描述
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View payView = inflater.inflate(R.layout.pay_external, container, false);
		initView(payView);
		// getArguments is dereferenced without a check, so whoever creates this fragment must call
		// setArguments first.
		Bundle bundle = getArguments();
		String orderName = bundle.getString("name");
		String productms = bundle.getString("productms");
		String price =  bundle.getString("price");
		// "".equals(null) is false, so a null value passes the first test, and the null check
		// after it then rejects it.
		if(!"".equals(orderName) && orderName!=null){
			orderNameText.setText(orderName);
		}
		if(!"".equals(productms) && productms!=null){
			shangpinmiaoshu.setText(productms);
		}
		if(!"".equals(price) && price!=null){
			productprice.setText(price);
		}
		return payView;
	}
	
	private void initView(View payView){
		
		orderNameText = payView.findViewById(R.id.product_subject);
		shangpinmiaoshu = payView.findViewById(R.id.shangpinmiaoshu);
		productprice = payView.findViewById(R.id.product_price);
		
	}

}
