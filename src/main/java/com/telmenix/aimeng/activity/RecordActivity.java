/*
 * Shows the logged-in member's watch records, ten per page, in a list that can be scrolled, tapped
 * and swiped to delete. onCreate binds the views, installs a placeholder RecordAdapter and a
 * bottom-of-list scroll listener, then requests page 1. Each successful page is appended to
 * records and handed to showRecords, which swaps in CehuaRecordAdapter the first time. That
 * adapter calls back into onItemClick and onItemDelete. Both read records by position. pageIndex
 * and hasMore are shared between loadRecords and the scroll listener.
 */
package com.telmenix.aimeng.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.adapter.RecordAdapter;
import com.telmenix.aimeng.bean.DeleteBean;
import com.telmenix.aimeng.bean.RecordBean;
import com.telmenix.aimeng.cehua.CehuaRecordAdapter;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RecordItemListener so that showRecords can register this activity to receive taps and
 * deletes from CehuaRecordAdapter.
 */
public class RecordActivity extends BaseActivity implements CehuaRecordAdapter.RecordItemListener {
    @BindView(R.id.recycler_view_record)
    RecyclerView recyclerViewRecord;
    /**
     * Only serves the RecyclerView until the first successful load replaces it.
     */
    RecordAdapter recordAdapter;
    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;

    Dialog dialog;
    /**
     * Grows in place with every loaded page and is the list CehuaRecordAdapter is built with;
     * every position received from that adapter is looked up here.
     */
    List<RecordBean.DataBean> records = new ArrayList<>();


    /**
     * The 1-based page sent to the server. It only moves forward, one step per scroll-triggered
     * load.
     */
    private int pageIndex = 1;
    // true while the last page came full, so the scroll paging below asks for the next one
    private boolean hasMore = false;
    /**
     * Requests page pageIndex with count=10. On a 200 status it appends the page on the UI thread
     * and updates hasMore. The records list and the views are touched only inside runOnUiThread,
     * because the adapter reads the same list while drawing.
     */
    private void loadRecords() {
        // With no logged-in member, the fallback "" still sends the request, with an empty
        // memberid.
        final String url = "https://manager.service.example/api/watch/getlist?memberid=" + LoginUserManager.getInstance().getMemberId() + "&count=10&page=" + pageIndex;
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("devlog-----11111", url + "json" + json);

                // A status other than 200 changes nothing on screen, and onError only shows the
                // error, so a failed load leaves the list as it was.
                final RecordBean bean = new Gson().fromJson(json, RecordBean.class);
                if (bean.getStatus() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            records.addAll(bean.getData());
                            // A full page suggests more may follow. For example, 10 rows sets
                            // hasMore to true, and 7 rows sets it to false so scrolling stops
                            // paging.
                            hasMore = bean.getData().size() == 10;
                            // The empty-state text is only ever hidden here. An empty page leaves
                            // it as it was.
                            if (bean.getData().size() > 0) {
                                noDataTextView.setVisibility(View.GONE);
                            }
                            showRecords();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), error));
            }
        });
    }

    private void initRecyclerView() {
        // Starts with no data. The first successful load puts CehuaRecordAdapter on the
        // RecyclerView in place of this adapter, and clicks then arrive through onItemClick
        // instead of this listener.
        recordAdapter = new RecordAdapter(null, getApplicationContext());
        // A one-column vertical grid, so it lays rows out like a plain list.
        recyclerViewRecord.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerViewRecord.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RecordActivity.this,TVActivity.class);
                // The position indexes RecordAdapter's own data, not records.
                intent.putExtra("liveid",recordAdapter.getData().get(position).getLIVE_ID());

                ActivityJumper.startActivity(intent);
            }
        });



        // Loads the next page when a scroll state change finds the list can no longer scroll down
        // and hasMore is set.
        recyclerViewRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (!recyclerView.canScrollVertically(1) && hasMore) {
                    // Cleared before the request so that further state changes at the bottom can't
                    // ask for the same page again while it is loading. Only a successful load sets
                    // it again, so after a failure paging stays stopped.
                    hasMore = false;

                    // For example, after page 1 returned 10 rows, this makes the request ask for
                    // page=2.
                    pageIndex++;
                    loadRecords();

                }
            }
        });

    }


    private void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }

    /**
     * ButterKnife.bind must run before the init calls, since they use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        initViews();
        initRecyclerView();
        loadRecords();

    }

    private void initViews() {

    }

    /**
     * The back image closes the screen. The top image opens DevelopingActivity.
     */
    @OnClick({R.id.record_activity_back_img, R.id.activity_record_top_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_activity_back_img:
                finish();
                break;
            case R.id.activity_record_top_img:
                openDevelopingPage();
                break;
        }
    }

    /**
     * The first call builds CehuaRecordAdapter over records and puts it on the RecyclerView. Later
     * calls only notify it, since records has grown in place. The listener is set again on every
     * call.
     */
    public void showRecords() {
        if(cehuaAdapter==null){
            cehuaAdapter = new CehuaRecordAdapter(RecordActivity.this,records);
            recyclerViewRecord.setAdapter(cehuaAdapter);
            recyclerViewRecord.setItemAnimator(new DefaultItemAnimator());
        }else{
            cehuaAdapter.notifyDataSetChanged();
        }
        cehuaAdapter.setRecordItemListener(this);
    }

    /**
     * Stays null until the first successful load. onItemDelete relies on it, and deletes can only
     * come from this adapter.
     */
    private CehuaRecordAdapter cehuaAdapter;
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(RecordActivity.this,TVActivity.class);
        intent.putExtra("liveid",records.get(position).getLIVE_ID());
        ActivityJumper.startActivity(intent);

    }

    @Override
    public void onItemDelete(View view, int position) {
        // The ID is read before removeItem, so the request targets the row that was tapped even if
        // removal shifts positions. The server result only produces a toast; the row is removed
        // either way.
        deleteRecord(records.get(position).getID());
        cehuaAdapter.removeItem(position);

    }


    /**
     * Sends the member id and the record's ID to the del endpoint.
     */
    private void deleteRecord(String landlordId) {
        final String url = "https://manager.service.example/api/watch/del?memberid=" + LoginUserManager.getInstance().getMemberId() + "&id="+ landlordId;
        // A 200 status shows the success toast; other statuses show the server's message, and
        // errors show theirs.
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();

                DeleteBean bean = gson.fromJson(json, DeleteBean.class);
                if (bean.getStatus() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showCustomToast(getApplicationContext(),"删除成功");

                        }
                    });
                } else {
                    runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), bean.getMsg()));
                }


                Log.i("devlog-----11111", url + "json" + json);

            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), error));
            }
        });
    }


}
