/*
 * Shows the user's course orders in a pull-to-refresh list. onCreate binds the views and reads
 * optional category extras. Each onResume sets up the refresh layout with a listener that calls
 * loadOrders, whose result goes to showOrders. showOrders builds the adapter on first use and
 * replaces its data afterwards. Every reply, success or failure, ends the pull.
 */
package com.telmenix.aimeng.module.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.bean.HomeMyCourseBean;
import com.telmenix.aimeng.module.order.adapter.MyOrderAdapter;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.library.annotion.BindLogin;
import com.telmenix.library.base.ResultCallback;

import app.net.HomeDataRepository;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

@BindLogin
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.id_back_img)
    ImageView backImgView;
    @BindView(R.id.id_toolbar_title)
    TextView mMainTitleView;
    @BindView(R.id.id_my_order_refreshLayout)
    SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.id_recycle_my_order)
    RecyclerView mCategoryRecycleView;

    /**
     * Stay empty strings when the activity starts without extras; when extras exist,
     * Bundle.getString returns null for a missing key.
     */
    private String categoryName = "";
    private String categoryId = "";

    private MyOrderAdapter orderAdapter = null;

    private void loadOrders() {
        HomeDataRepository.loadMyCourses(new ResultCallback() {
            @Override
            public void onFailure(Object o) {
                // A parse error shows its message and closes the screen; finishRefresh still runs
                // afterwards.
                if (o instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) o).getMessage());
                    finish();
                }

                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object o) {
                // Unchecked cast of the callback's Object to the reply bean; its course items
                // become the list rows.
                HomeMyCourseBean data = (HomeMyCourseBean) o;
                showOrders(data.getCourse_items());
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Called on every resume, so the refresh listener is set up again each time the activity
     * returns to the foreground.
     */
    private void startRefresh() {
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, refreshLayout -> {
            loadOrders();
        });
    }

    private void readCategoryArgs() {
        Bundle extra = getIntentExtras();
        if (null == extra) {
            return;
        }
        categoryName = extra.getString("categoryName");
        categoryId = extra.getString("categoryId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);

        readCategoryArgs();
    }

    @OnClick(R.id.id_back_img)
    public void onEventClick(View v) {
        if (v.getId() == R.id.id_back_img) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startRefresh();
    }

    private void showOrders(List<HomeMyCourseBean.CourseItemsBean> list) {
        mMainTitleView.setText("我的订单");
        // The adapter is created and configured once, with the first list. Later replies replace
        // its data, so the layout manager and the click listener are not rebuilt.
        if (null == orderAdapter) {
            orderAdapter = new MyOrderAdapter(this, list);
            mCategoryRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mCategoryRecycleView.setAdapter(orderAdapter);
            orderAdapter.setOnItemClickListener((adapter, view, pos) -> {

            });
            mCategoryRecycleView.setHasFixedSize(true);
            mCategoryRecycleView.setNestedScrollingEnabled(false);
        } else {
            orderAdapter.replaceData(list);
        }
    }
}
