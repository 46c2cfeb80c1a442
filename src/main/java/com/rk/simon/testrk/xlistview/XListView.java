/*
 * Adds a hidden header and footer to a ListView and drives them itself: onTouchEvent turns a
 * downward drag at the list top into header height, a release past mRefreshHeight starts a
 * refresh, and the footer's click or a scroll to the end starts a load. mPullRefreshing and
 * mPullLoading stay true until the owner calls stopRefresh or stopLoadMore, and while set they
 * block a second refresh or load.
 */
package com.rk.simon.testrk.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 顶部下拉超过一定距离松开后显示"正在刷新..."并回调 onRefresh；
 * 底部"加载更多"被点击或列表滚动到底时回调 onLoadMore。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/** 下拉距离的阻尼系数 */
	private static final float OFFSET_RADIO = 1.8f;
	/** 触发刷新的下拉高度（dp） */
	private static final int REFRESH_HEIGHT_DP = 60;

	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private TextView mHeaderText;
	private LinearLayout mFooterView;
	private TextView mFooterText;

	private int mRefreshHeight;
	/**
	 * -1 means no touch in progress; ACTION_MOVE then takes its first Y as the start instead of
	 * measuring from a stale value.
	 */
	private float mLastY = -1;
	/**
	 * Header height in pixels, already divided by OFFSET_RADIO.
	 */
	private float mPullDistance = 0;
	private boolean mPulling = false;
	private boolean mPullRefreshing = false;

	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		// Converts dp to pixels, e.g. 60 dp at density 2.0 gives 120 px.
		mRefreshHeight = (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

		// header
		mHeaderView = new LinearLayout(context);
		mHeaderView.setOrientation(LinearLayout.VERTICAL);
		mHeaderText = new TextView(context);
		mHeaderText.setGravity(Gravity.CENTER);
		mHeaderText.setText("下拉刷新");
		mHeaderText.setVisibility(View.GONE);
		mHeaderView.addView(mHeaderText, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// Passing false makes the header not selectable, so it fires no item click; it still takes
		// position 0, so adapter rows start at position 1.
		addHeaderView(mHeaderView, null, false);

		// footer
		mFooterView = new LinearLayout(context);
		mFooterView.setOrientation(LinearLayout.VERTICAL);
		mFooterText = new TextView(context);
		mFooterText.setGravity(Gravity.CENTER);
		// A quarter of the refresh height, e.g. 30 px above and below the text at density 2.0.
		int pad = mRefreshHeight / 4;
		mFooterText.setPadding(0, pad, 0, pad);
		mFooterText.setText("加载更多");
		mFooterText.setVisibility(View.GONE);
		mFooterText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		mFooterView.addView(mFooterText, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addFooterView(mFooterView, null, false);

		super.setOnScrollListener(this);
	}

	/**
	 * 启用/禁用加载更多
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		// Clears a load in progress, so the footer can start a new one at once.
		mPullLoading = false;
		if (enable) {
			mFooterText.setText("加载更多");
			mFooterText.setVisibility(View.VISIBLE);
		} else {
			mFooterText.setVisibility(View.GONE);
		}
	}

	/**
	 * 停止刷新，收起头部
	 */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
	}

	/**
	 * 停止加载更多
	 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			mFooterText.setText("加载更多");
		}
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderText.getLayoutParams();
		if (height <= 0) {
			lp.height = 0;
			mHeaderText.setVisibility(View.GONE);
			mHeaderText.setText("下拉刷新");
		} else {
			lp.height = height;
			mHeaderText.setVisibility(View.VISIBLE);
		}
		mHeaderText.setLayoutParams(lp);
	}

	private void startRefresh() {
		mPullRefreshing = true;
		mHeaderText.setText("正在刷新...");
		setHeaderHeight(mRefreshHeight);
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	private void startLoadMore() {
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterText.setText("正在加载...");
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			mPulling = false;
			mPullDistance = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mLastY == -1) {
				mLastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// A pull starts only at the top row, when not refreshing, with a downward move; once
			// started, upward moves keep feeding it until release.
			if (!mPullRefreshing && getFirstVisiblePosition() == 0
					&& (mPulling || deltaY > 0)) {
				if (!mPulling) {
					// 下拉开始：取消列表自身的触摸处理，避免松手时触发点击
					mPulling = true;
					cancelSuperTouch(ev);
				}
				// Finger travel is divided by 1.8: moving 90 px down adds 50; moving back up
				// shrinks it but never below 0.
				mPullDistance = Math.max(0, mPullDistance + deltaY / OFFSET_RADIO);
				setHeaderHeight((int) mPullDistance);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastY = -1;
			if (mPulling) {
				mPulling = false;
				// At density 2.0 the header must reach 120 px, about 216 px of finger travel;
				// shorter pulls just collapse the header.
				if (mPullDistance >= mRefreshHeight) {
					startRefresh();
				} else {
					setHeaderHeight(0);
				}
				mPullDistance = 0;
				return true;
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void cancelSuperTouch(MotionEvent ev) {
		// A copy is sent as ACTION_CANCEL so the list drops its pressed state, and it is recycled
		// since obtain takes it from a pool.
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// 滚动到底部（列表确已滚动过）时自动加载更多
		if (mEnablePullLoad && !mPullLoading && firstVisibleItem > 0
				&& firstVisibleItem + visibleItemCount >= totalItemCount) {
			startLoadMore();
		}
	}

	/**
	 * 列表事件监听：下拉刷新 onRefresh，加载更多 onLoadMore
	 */
	public interface IXListViewListener extends com.rk.simon.testrk.fragment.IXListViewListener {
	}
}
