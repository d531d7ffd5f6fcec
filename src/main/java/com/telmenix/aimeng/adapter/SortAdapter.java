/*
 * Binds each top-level category to a row that shows its title and a nested GridView of its
 * sub-categories. convert builds a fresh inner GridAdapter over the bean's Zlist on every bind.
 * That grid inflates its cells with the outer adapter's context field, so the inner class depends
 * on the outer instance. Tapping any sub-category cell posts a bare Message with code
 * ManagerUrls.eventCode4002 to the default EventBus, where any subscriber can handle it.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.ManagerUrls;
import com.telmenix.aimeng.bean.SortBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分类列表
 */
public class SortAdapter extends BaseQuickAdapter<SortBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read by GridAdapter.getView to inflate grid cells.
     */
    Context context;

    public SortAdapter(@Nullable List<SortBean.DataBean> data, Context context) {
        //绑定布局
        super(R.layout.item_sort2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SortBean.DataBean dataBean) {
        //绑定数据
        GridView sortGridView = baseViewHolder.getView(R.id.sort_grid_view);
        // Rows are recycled, so on every bind the grid is pointed at the current bean's sub-list
        // instead of keeping the adapter from an earlier row.
        GridAdapter gridAdapter = new GridAdapter(dataBean.getZlist());//子分类
        sortGridView.setAdapter(gridAdapter);
        baseViewHolder.setText(R.id.item_sort_one_title, dataBean.getTITLE());//主标题
    }

    //子分类网格
    class GridAdapter extends BaseAdapter {
        List<SortBean.DataBean.ZlistBean> list_sub;

        GridAdapter(List<SortBean.DataBean.ZlistBean> list) {
            this.list_sub = list;
        }

        @Override
        public int getCount() {
            // The sub-list must be non-null, and its size is the number of cells the grid asks
            // getView for.
            return list_sub.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled cell is reused as it is; a new one is inflated only when none is passed
            // in.
            if (view == null) {
                view = View.inflate(context, R.layout.item_sort_two, null);
            }
            TextView textView = view.findViewById(R.id.item_sort_two_text);
            textView.setText(list_sub.get(i).getTITLE());
            // Setting the listener again on each bind replaces the one a reused cell carried from
            // its old position.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the code is sent. No position or title goes with it.
                    Message message = new Message();
                    message.what = ManagerUrls.eventCode4002;
                    EventBus.getDefault().post(message);
                }
            });
            return view;
        }
    }
}
