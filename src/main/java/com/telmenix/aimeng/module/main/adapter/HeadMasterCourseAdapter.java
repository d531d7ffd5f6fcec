/*
 * Renders each head-master live lesson as an item_home_head_master_course row: course title, a
 * cover image loaded through GlideUtils, three tag texts and the start time. The context given to
 * the constructor is the one Glide requests are made for.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;

import java.util.List;

import log.Logger;



public class HeadMasterCourseAdapter extends BaseQuickAdapter<HeadMasterLiveBean, BaseViewHolder> {

    private Context context = null;

    public HeadMasterCourseAdapter(Context context, @Nullable List<HeadMasterLiveBean> data) {
        // The layout id passed here is inflated for every row.
        super(R.layout.item_home_head_master_course, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HeadMasterLiveBean item) {

        // Logs the live title, while the row itself shows the lesson's course title.
        Logger.log("Room", "convert===>" + item.getLive_title());


        helper.setText(R.id.id_hm_live_lookback_course_title, item.getLivecourse_title());
        // Loading into the row's view cancels the load it had before it was recycled.
        GlideUtils.getGlideRequests(context).load(item.getLive_pop_imgurl()).into((ImageView) helper.getView(R.id.id_hm_live_lookback_course_img));

        //设置标签
        helper.setText(R.id.id_hm_live_lookback_course_tag_1, item.getLive_tag());
        // The keyword and the description fill the second and third tag slots.
        helper.setText(R.id.id_hm_live_lookback_course_tag_2, item.getLive_keyword());
        helper.setText(R.id.id_hm_live_lookback_course_tag_3, item.getLive_desc());
        helper.setText(R.id.id_hm_live_lookback_course_start_time, item.getLive_starttime());
    }
}
