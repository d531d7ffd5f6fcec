/*
 * Shows the images picked for feedback as rows of Uri thumbnails loaded with Glide, and exposes a
 * delete icon on each row.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {
    Context context;

    public FeedBackAdapter(@Nullable List<Uri> data, Context context) {
        super(R.layout.item_feed_back, data);
        // Registers the delete icon so the owner's item-child click listener gets taps on it,
        // along with the position of the row to remove.
        addChildClickViewIds(R.id.item_feed_back_img_delete);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Uri item) {
        ImageView imageView = helper.getView(R.id.item_feed_back_img);
        Glide.with(context).load(item).into(imageView);
    }
}
