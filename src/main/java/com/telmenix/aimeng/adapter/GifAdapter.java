/*
 * Fills a grid of GIF cells in which the row's position, not its String item, picks which bundled
 * mipmap to load.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;

import java.util.List;

public class GifAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    private static int[] gifResIds = {R.mipmap.gif01,R.mipmap.gif02,R.mipmap.gif03,R.mipmap.gif04,R.mipmap.gif06,
            R.mipmap.gif07,R.mipmap.gif08,R.mipmap.gif09,R.mipmap.gif15,R.mipmap.gif16};
    public GifAdapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_gif, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView gif_iv = helper.getView(R.id.item_gif_iv);
        // Position 3 loads gifResIds[3], which is gif04. The table has ten entries, so only
        // positions 0 through 9 map to a resource, and the strings in the data list are never
        // read.
        Glide.with(context).load(gifResIds[helper.getAdapterPosition()]).into(gif_iv);
    }
}
