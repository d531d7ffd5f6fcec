/*
 * Shows a fixed list of six sample rows in a one-column list, with no network request, and closes
 * on the back image. initRankingList must run after ButterKnife.bind because it uses the bound
 * RecyclerView.
 */
package com.telmenix.aimeng.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.RankingAdapter;
import com.telmenix.aimeng.bean.HomeNewstBean;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseActivity {
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    RankingAdapter rankingAdapter;
    List<HomeNewstBean> itemList = new ArrayList<>();

    private void initRankingList() {
        // Fills itemList with six beans named 标题0 through 标题5; only the name is set on each.
        for (int i = 0; i < 6; i++) {
            HomeNewstBean bean = new HomeNewstBean();
            bean.setName("标题" + i);
            itemList.add(bean);
        }
        rankingAdapter = new RankingAdapter(itemList);
        recyclerViewSearch.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerViewSearch.setAdapter(rankingAdapter);
        // Item taps are received but do nothing.
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, and
        // turning off nested scrolling leaves scrolling to an enclosing scroll container.
        recyclerViewSearch.setHasFixedSize(true);
        recyclerViewSearch.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        ButterKnife.bind(this);
        initRankingList();
    }

    @OnClick(R.id.ranking_activity_back_img)
    public void onViewClicked() {
        finish();
    }
}
