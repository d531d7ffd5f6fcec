/*
 * Searches lives by keyword and lists up to ten results from page 1. From the list the user can
 * open a live in TVActivity or reserve one that has status "0". onCreate installs a text watcher
 * that relabels the commit button. It then builds the result adapter, which may start a search at
 * once from a "keyWord" intent extra. A commit with blank text closes the screen instead of
 * searching. searchResults is replaced by each successful search and passed to the adapter through
 * replaceData.
 */
package com.telmenix.aimeng.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.adapter.SearchAdapter;
import com.telmenix.aimeng.bean.SearchBean;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.search_activity_et)
    EditText searchActivityEt;
    @BindView(R.id.search_activity_commit_button)
    TextView searchActivityCommitButton;
    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;

    /**
     * Starts as an empty list handed to the adapter. Each successful search replaces the reference
     * with the server's list.
     */
    List<SearchBean.DataBean> searchResults = new ArrayList<>();

    SearchAdapter searchAdapter;

    /**
     * The commit button searches with the trimmed text. If the text trims to nothing, for example
     * "   ", it closes the screen instead.
     */
    @OnClick({R.id.search_activity_back_img, R.id.search_activity_commit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_activity_back_img:
                finish();
                break;
            case R.id.search_activity_commit_button:
                if(searchActivityEt.getText().toString().trim().length()>0){
                    searchLives(searchActivityEt.getText().toString().trim());
                }else{
                    finish();
                }



                break;
        }
    }

    /**
     * The keyword is Uri-encoded. The page and count are fixed at 1 and 10, so there is no paging.
     * A non-200 status or an error leaves the current results and empty-state text untouched.
     */
    private void searchLives(String key) {
        final String url = "https://manager.service.example/api/live/search?memberid=" + LoginUserManager.getInstance().getMemberId() + "&keyword=" + Uri.encode(key) + "&page=1&count=10";
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("devlog-----", url + "---" + json);

                final SearchBean bean = new Gson().fromJson(json, SearchBean.class);
                if (bean.getStatus() == 200) {
                    // Assigned on the callback thread and then read inside the posted Runnable on
                    // the UI thread.
                    searchResults = bean.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The empty-state text shows exactly when this search found nothing.
                            noDataTextView.setVisibility(bean.getData().size() > 0 ? View.GONE : View.VISIBLE);
                            searchAdapter.replaceData(searchResults);
                            searchAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onError(String error) {
            }
        });

    }

    /**
     * Sends a reserve request for the live. The response is only logged, so the row's isreserve
     * value and its display stay as they were.
     */
    private void reserveLive(final String liveId) {
        final String url = "https://manager.service.example/api/reserve/add?memberid=" + LoginUserManager.getInstance().getMemberId() + "&liveid=" + liveId;
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("devlog-----22", url + "---" + json);
                new Gson();

            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Builds the adapter over searchResults. Row taps and the reserve child button go to
     * reserveLive or TVActivity depending on each row's fields.
     */
    private void initResultList() {
        searchAdapter = new SearchAdapter(searchResults, getApplicationContext());
        recyclerViewSearch.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerViewSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean.DataBean live = searchAdapter.getData().get(position);
                // Status "0" takes the reserve branch. A row already marked isreserve == 1 only
                // gets a toast. Any other status, including null, opens TVActivity with the row's
                // LIVE_ID.
                if("0".equals(live.getSTATUS())){
                    if(live.getIsreserve()==1){
                        ToastUtils2.showCustomToast(getApplicationContext(),"已预约");

                    }else{
                        reserveLive(live.getLIVE_ID());
                    }
                }else{
                    Intent intent = new Intent(SearchActivity.this, TVActivity.class);
                    intent.putExtra("liveid", searchAdapter.getData().get(position).getLIVE_ID());

                    ActivityJumper.startActivity(intent);
                }

            }
        });
        searchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_search_yuyue:
                        // Reserves only when isreserve is not 1, so a second tap on an
                        // already-reserved row sends nothing.
                        if (searchAdapter.getData().get(position).getIsreserve() != 1) {
                            reserveLive(searchAdapter.getData().get(position).getLIVE_ID());

                        }
                        break;
                }
            }
        });

        // Runs after searchAdapter exists, because searchLives' callback writes into it. Setting
        // the text here also updates the button label through the watcher.
        String keyWord = getIntent().getStringExtra("keyWord");
        if (!TextUtils.isEmpty(keyWord)) {
            searchActivityEt.setText(keyWord);
            searchLives(keyWord);
        }
    }

    private void initSearchInput() {
        searchActivityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty field labels the button for searching. An empty one labels it for
                // cancelling, which matches onViewClicked closing the screen on blank input.
                if (s.length() > 0) {
                    searchActivityCommitButton.setText("搜索");
                } else {
                    searchActivityCommitButton.setText("取消");
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The text watcher has to be in place before initResultList, which may prefill the field from
        // the intent.
        initSearchInput();
        initResultList();
    }
}
