/*
 * Binds HomeContentBean.ContentBean items into item_home_more rows: the course title, three labels
 * filled from the tag, the age and the subtype name, and a category image.
 */
package com.telmenix.aimeng.module.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.HomeContentBean;
import com.telmenix.aimeng.utils.CommonUtils;

import java.util.List;

public class HomeMoreAdapter extends BaseQuickAdapter<HomeContentBean.ContentBean, BaseViewHolder> {

  private Context context = null;

  public HomeMoreAdapter(Context context, @Nullable List<HomeContentBean.ContentBean> data) {
    super(R.layout.item_home_more, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeContentBean.ContentBean item) {

    helper.setText(R.id.item_home_more_title, item.getCourse_title())
        .setText(R.id.item_home_more_label_1, item.getCourse_tag())
        .setText(R.id.item_home_more_label_2, item.getCourse_age())
        .setText(R.id.item_home_more_label_3, item.getSubtype_name());

    // The image width is 100dp converted to pixels for the given context.
    CommonUtils.loadImage(context,(ImageView) helper.getView(R.id.item_home_more_img) , CommonUtils.dp2px(context,100.0F), item.getCatagory_imgurl());

  }
}
