/*
 * Binds a list of product records to grid cells, each showing a name, a shortened introduction and
 * a picture fetched through AsyncPicLoader. getView reuses a recycled cell when one is given,
 * fills its text and shows a placeholder image. It then asks the loader for the picture at the
 * HostIp string resource joined with the product's image path. A position tag on the image view
 * lets a late download tell whether the cell still shows the same row.
 */
package com.rk.simon.testrk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rk.simon.testrk.R;
import com.rk.simon.testrk.common.AsyncPicLoader;
import com.rk.simon.testrk.entity.ServerProducInfo;

import java.util.List;

public class HousekeepingAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	/**
	 * Held by reference, so the grid shows the caller's list, and getCount reads its current size
	 * on each call.
	 */
	List<ServerProducInfo> mData;
	private AsyncPicLoader imageLoader;

	public HousekeepingAdapter(Context con, List<ServerProducInfo> res) {
		inflater = LayoutInflater.from(con);
		mData = res;
		imageLoader = new AsyncPicLoader(con);
		this.mContext = con;
	}

	public int getCount() {
		return mData.size();
	}

	public Object getItem(int position) {
		return mData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.housekeeping_gridview_item,
					null);
		}

		TextView tvProductName = (TextView) convertView
				.findViewById(R.id.tv_ProductName);
		TextView tvIntroduce = (TextView) convertView
				.findViewById(R.id.tv_Introduce);

		tvProductName.setText(mData.get(position).getProductName());
		// 过长则进行截取
		if (mData.get(position).getIntroduce().length() > 10) {
			tvIntroduce.setText(mData.get(position).getIntroduce()
					.substring(0, 10) + "…");
		} else {
			tvIntroduce.setText(mData.get(position).getIntroduce());
		}

		final ImageView imgvProductimg = (ImageView) convertView
				.findViewById(R.id.imgv_Productimg);
		final String tag = String.valueOf(position);
		imgvProductimg.setTag(tag);
		// The placeholder is set before loading, so a recycled cell does not keep the previous
		// row's picture while the new one is fetched.
		imgvProductimg.setImageResource(R.mipmap.noimage);

		String hostip = mContext.getResources().getString(R.string.HostIp);
		String piclurl = hostip + mData.get(position).getProductimg();
		if (piclurl != null && !piclurl.equals("")) {
			// A bitmap returned straight away is shown now; when the result is null, the picture
			// can only arrive later through the callback.
			Bitmap bitmap = imageLoader.loadImage(imgvProductimg, piclurl,
					new AsyncPicLoader.ImageDownloadedCallBack() {

						@Override
						public void onImageDownloaded(ImageView imageView,
								Bitmap bitmap) {
							// The downloaded bitmap is applied only if the view still carries this
							// cell's position, so a reused view keeps its new product's picture.
							if (imageView.getTag() != null
									&& imageView.getTag().equals(tag)) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
			if (bitmap != null) {
				imgvProductimg.setImageBitmap(bitmap);
			}
		}

		// The cell's own tag carries the product id, separate from the position tag on its image
		// view.
		convertView.setTag(mData.get(position).getId());

		return convertView;
	}
}
