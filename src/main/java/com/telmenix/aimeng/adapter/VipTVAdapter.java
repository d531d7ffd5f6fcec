/*
 * Fills a live-course card for each search result with four text fields, a cover image and a
 * teacher avatar loaded through Glide. It also sets a booking label that depends on the reserve
 * flag.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.SearchBean;

import java.util.List;

public class VipTVAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {
    /**
     * Set in the constructor and used only as the Glide context for the two images.
     */
    Context context;

    public VipTVAdapter(@Nullable List<SearchBean.DataBean> data, Context context) {
        //绑定布局
        super(R.layout.item_vip_tv, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.DataBean vipLineEntity) {
        //绑定数据
        baseViewHolder.setText(R.id.item_vip_tv_label,vipLineEntity.getLABEL())
                .setText(R.id.item_vip_tv_start_time,vipLineEntity.getSTARTTIME())
                .setText(R.id.item_vip_tv_title,vipLineEntity.getTITLE())
                .setText(R.id.item_vip_tv_teacher,vipLineEntity.getTEACHER());

        ImageView img=baseViewHolder.getView(R.id.item_vip_tv_img);
        // Glide replaces any earlier request on a recycled ImageView, so a reused card doesn't
        // keep showing the previous item's picture.
        Glide.with(this.context).load(vipLineEntity.getIMAGE()).into(img);

        ImageView img_teacher=baseViewHolder.getView(R.id.item_vip_tv_teacher_img);
        Glide.with(this.context).load(vipLineEntity.getAVA()).into(img_teacher);

        // Only the value 1 shows "已预约" (booked); 0 or any other value shows the "约直播" prompt.
        if (vipLineEntity.getIsreserve()==1){
            baseViewHolder.setText(R.id.item_vip_tv_yuyue,"已预约");
        }else{
            baseViewHolder.setText(R.id.item_vip_tv_yuyue,"约直播");
        }
    }

}
