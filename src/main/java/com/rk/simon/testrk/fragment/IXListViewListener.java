/*
 * Callback interface with two no-argument hooks for whatever receives the list's load-more and
 * refresh events.
 */
package com.rk.simon.testrk.fragment;

public interface IXListViewListener {

    /**
     * 上拉加载，获取数据
     */
    void onLoadMore();
    /**
     * 下拉刷新，获取数据
     */
    void onRefresh();
}
