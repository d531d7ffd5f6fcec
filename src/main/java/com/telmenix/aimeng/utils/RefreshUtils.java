/*
 * Applies one refresh setup to SmartRefreshLayout instances through a shared instance:
 * pull-to-refresh on, load-more and auto load-more off, and the caller's listener attached.
 * setupRefresh can also start a refresh straight away.
 */
package com.telmenix.aimeng.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshUtils {

    private RefreshUtils() {
    }

    private static final class SingletonHolder {
        private static final RefreshUtils instance = new RefreshUtils();
    }

    public static RefreshUtils getInstance() {
        return SingletonHolder.instance;
    }

    public void setupRefresh(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        // Defaults load to true, so the layout starts refreshing as soon as it is set up.
        setupRefresh(refreshLayout, true, listener);
    }

    public void setupRefresh(SmartRefreshLayout refreshLayout, boolean load, OnRefreshListener listener) {
        if(load) {
            refreshLayout.autoRefresh();
        }
        configRefreshLayout(refreshLayout, listener);
    }

    /**
     * Can be called on its own to configure a layout without starting a refresh.
     */
    public void configRefreshLayout(SmartRefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(listener);
    }
}
