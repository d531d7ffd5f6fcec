/*
 * Shows the logged-in member's download list. The list is fetched from the server ten items per
 * page and appended to a single shared list. A scroll listener asks for the next page once the
 * list is scrolled to the bottom, but only after the previous page came back full. After the first
 * successful load, showDownloads() replaces the initial adapter with a RecyclerViewAdapter. That
 * adapter reports item clicks, which open TVActivity with the item's live id, and delete actions,
 * which call the server and remove the row. Every view update coming from a network callback is
 * posted to the UI thread.
 */
package com.telmenix.aimeng.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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
import com.telmenix.aimeng.adapter.DownLoadAdapter;
import com.telmenix.aimeng.bean.DeleteBean;
import com.telmenix.aimeng.bean.DownloadBean;
import com.telmenix.aimeng.cehua.RecyclerViewAdapter;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.ToastUtils2;

import app.net.OkHttpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class DownloadActivity extends BaseActivity implements RecyclerViewAdapter.OnItemActionListener {

    @BindView(R.id.recycler_view_download)
    RecyclerView recyclerViewDownload;

    @BindView(R.id.no_data_text_view)
    TextView noDataTextView;
    /**
     * Backing data for both adapters. Loaded pages are appended here on the UI thread.
     */
    List<DownloadBean.DataBean> downloadList = new ArrayList<>();
    Dialog dialog;
    DownLoadAdapter downloadAdapter;
    /**
     * Starts at 1 and is increased before each further request. It is never reset, so pages
     * already loaded are not fetched again.
     */
    private int page = 1;
    /**
     * Set from each successful page and cleared before the next request, so repeated scroll events
     * do not send duplicate requests.
     */
    private boolean canLoadMore = false;
    /**
     * Null until the first successful load. showDownloads() uses that null to decide whether to
     * create the adapter.
     */
    private RecyclerViewAdapter adapter;

    /**
     * Only the local file name comes from fileUrl. The download address is fixed, and every
     * callback just logs.
     */
    private void downloadVideo(String fileUrl) {
        Map<String, String> headers = new HashMap<>();
        headers.put("type", "mp4");
        // A fileUrl of "abc" gives the path "<external storage root>/abc.mp4".
        String fileRoot = Environment.getExternalStorageDirectory() + File.separator + fileUrl + ".mp4";
        OkHttpUtil.getInstance().downloadFile("https://media.example/sv/26c75751-170fc19cf82/26c75751-170fc19cf82.mp4?Expires=1585150476&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE", headers, fileRoot, new OkHttpUtil.ProgressCallback() {
            @Override
            public void onSuccess(Response response) {
                Log.i("debug-----11111", "https://media.example/sv/26c75751-170fc19cf82/26c75751-170fc19cf82.mp4?Expires=1585150476&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE" + "json" + response);
            }

            @Override
            public void onError(String errorMsg) {
                Log.i("debug-----11111", "https://media.example/sv/26c75751-170fc19cf82/26c75751-170fc19cf82.mp4?Expires=1585150476&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE" + "json" + errorMsg);
            }

            @Override
            public void onProgress(int progress) {
                Log.i("debug-----11111", "https://media.example/sv/26c75751-170fc19cf82/26c75751-170fc19cf82.mp4?Expires=1585150476&OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Signature=YOUR_SIGNATURE" + "json" + progress);
            }
        });
    }

    private void showDownloadDialog(String url) {
        dialog = new Dialog(this);
        // The window feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View dialogView = View.inflate(this, R.layout.dialog_down_load, null);

        ((Button) dialogView
                .findViewById(R.id.dialog_down_load_confirm))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        ((Button) dialogView
                .findViewById(R.id.dialog_down_load_concel))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
        dialog.setContentView(dialogView);

        dialog.show();
    }

    private void loadList() {
        // Asks for 10 items of the current page. With no logged-in member the memberid parameter
        // is empty.
        String url = "https://manager.example/api/download/getlist?memberid=" + LoginUserManager.getInstance().getMemberId() + "&count=10&page=" + page;
        // The callbacks are not treated as running on the UI thread, so each view change below is
        // posted with runOnUiThread.
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String responseStr) {
                Log.i("debug-----11111", url + "json" + responseStr);
                DownloadBean topicBean = new Gson().fromJson(responseStr, DownloadBean.class);
                // On any status other than 200 the list and views stay unchanged. onError only
                // shows the error.
                if (topicBean.getStatus() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Adds this page's items to the list the adapter shows. A full page
                            // means a further one may follow.
                            downloadList.addAll(topicBean.getData());
                            // For example, a page of 10 items sets this to true and a page of 7
                            // sets it to false, which stops further loading.
                            canLoadMore = topicBean.getData().size() == 10;
                            // An empty page leaves the no-data text as it was.
                            if (topicBean.getData().size() > 0) {
                                noDataTextView.setVisibility(View.GONE);
                            }
                            showDownloads();
                        }
                    });
                }
            }

            @Override
            public void onError(String errorMsg) {
                // A failed request leaves canLoadMore false, so scrolling loads no further pages
                // until the screen is reopened.
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), errorMsg));
            }
        });
    }

    private void initRecyclerView() {

        //新建一个列表的适配器
        downloadAdapter = new DownLoadAdapter(downloadList, getApplicationContext());
        // One span, vertical, not reversed: a plain vertical list.
        recyclerViewDownload.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        // The first showDownloads() call sets a RecyclerViewAdapter in place of this adapter. Item
        // clicks then go to onItemClick below.
        recyclerViewDownload.setAdapter(downloadAdapter);

        // This listener works only while downloadAdapter is attached. It reads that adapter's
        // data, which is downloadList.
        downloadAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击跳转到播放页
                Intent intent = new Intent(DownloadActivity.this, TVActivity.class);
                intent.putExtra("liveid", downloadAdapter.getData().get(position).getLIVE_ID());
                ActivityJumper.startActivity(intent);
            }
        });

        // canScrollVertically(1) is false when the list cannot move further down. For example,
        // after a full page 1 the next scroll stop at the bottom clears the flag, sets page to 2
        // and requests that page.
        recyclerViewDownload.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1) && canLoadMore) {
                    canLoadMore = false;
                    page++;
                    loadList();
                }
            }
        });
    }

    private void openDevelopingActivity() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Binding comes before initRecyclerView(), which uses recyclerViewDownload. loadList()
        // runs last because its response calls showDownloads().
        ButterKnife.bind(this);

        init();

        initRecyclerView();
        loadList();
    }

    private void init() {

    }

    /**
     * Both the top image and the back image are routed to onViewClicked and told apart by id.
     */
    @OnClick({R.id.activity_download_top_img, R.id.record_activity_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_download_top_img:
                openDevelopingActivity();
                break;
            case R.id.record_activity_back_img:
                finish();
                break;
        }
    }

    /**
     * Sends the delete request for one item by its server ID. The list is not changed here.
     * onDeleteClick removes the row itself.
     */
    private void deleteItem(String id) {
        String url = "https://manager.example/api/download/del?memberid=" + LoginUserManager.getInstance().getMemberId() + "&id=" + id;
        OkHttpUtil.getInstance().requestGet(url, new OkHttpUtil.StringCallback() {
            @Override
            public void onSuccess(String responseStr) {
                // Status 200 shows the success toast. Other statuses show the server's message, and
                // onError shows the error.
                DeleteBean topicBean = new Gson().fromJson(responseStr, DeleteBean.class);
                if (topicBean.getStatus() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showCustomToast(getApplicationContext(), "删除成功");
                        }
                    });
                } else {
                    runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), topicBean.getMsg()));
                }
                // The log runs after the toast has been posted, whatever the status.
                Log.i("debug-----11111", url + "json" + responseStr);
            }


            @Override
            public void onError(String errorMsg) {
                runOnUiThread(() -> ToastUtils2.showCustomToast(getApplicationContext(), errorMsg));
            }
        });
    }

    /**
     * On the first call, creates a RecyclerViewAdapter over downloadList and replaces
     * downloadAdapter. Later calls only refresh the whole data set, since the list was changed in
     * place.
     */
    public void showDownloads() {
        if (adapter == null) {
            adapter = new RecyclerViewAdapter(this, downloadList);
            recyclerViewDownload.setAdapter(adapter);
            recyclerViewDownload.setItemAnimator(new DefaultItemAnimator());
        } else {
            adapter.notifyDataSetChanged();
        }
        // The listener is set again on every call, but it is always this activity.
        adapter.setOnItemActionListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        //播放视频
        //点击跳转到播放页
        Intent intent = new Intent(DownloadActivity.this, TVActivity.class);
        // The position indexes downloadList directly, which is the list the adapter shows.
        intent.putExtra("liveid", downloadList.get(position).getLIVE_ID());
        ActivityJumper.startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        //删除素材
        deleteItem(downloadList.get(position).getID());
        // The row is removed without waiting for the server reply. If the delete fails, only the
        // error toast appears and the row stays gone.
        adapter.removeItem(position);
    }
}
