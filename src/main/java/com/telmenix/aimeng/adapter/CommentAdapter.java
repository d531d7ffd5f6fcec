/*
 * Binds comment rows in a chat-style list and decides for each item whether the comment belongs to
 * the logged-in user. convert compares the item's member id with LoginUserManager's current member
 * id. A match puts the row on the right with the orange bubble, white text and right avatar. Any
 * other id puts it on the left with the white bubble, black text and left avatar. Comment text,
 * time and nickname are set the same way in both cases.
 */
package com.telmenix.aimeng.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.CommentBean;
import com.telmenix.aimeng.manager.LoginUserManager;

import java.util.List;

/**
 * 评论
 */
public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    /**
     * Context handed to Glide for each avatar load; the constructor sets it once.
     */
    Context context;

    private static int[] gifResIds = {R.mipmap.gif01,R.mipmap.gif02,R.mipmap.gif03,R.mipmap.gif04,R.mipmap.gif06,
            R.mipmap.gif07,R.mipmap.gif08,R.mipmap.gif09,R.mipmap.gif15,R.mipmap.gif16};
    private static String[] gifFileNames = {"01.gif","02.gif","03.gif","04.gif","06.gif","07.gif","08.gif","09.gif","15.gif","16.gif"};

    public CommentAdapter(@Nullable List<CommentBean> data, Context context) {
        super(R.layout.item_comment, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        TextView name = helper.getView(R.id.item_comment_user_name);
        LinearLayout item_comment_text_ll = helper.getView(R.id.item_comment_text_ll);

        // The member ids are matched without regard to case, and getMember_id must be non-null
        // because equalsIgnoreCase is called on it. Each branch sets the alignment, bubble, text
        // colour and both avatar visibilities, so a recycled row never keeps the other side's
        // look.
        if (item.getMember_id().equalsIgnoreCase(LoginUserManager.getInstance().getMemberId())) {
            //自己
            name.setGravity(Gravity.RIGHT);
            item_comment_text_ll.setGravity(Gravity.RIGHT);
            helper.setBackgroundResource(R.id.item_comment_text, R.mipmap.icon_comment_orange_bg)
                    .setTextColor(R.id.item_comment_text, Color.WHITE)
                    .setVisible(R.id.fragment_mine_head_img_right, true)
                    .setVisible(R.id.fragment_mine_head_img_left, false);

            // The avatar goes into the ImageView this branch just made visible, and the default
            // user image shows until Glide delivers the picture from getAva.
            Glide.with(context).load(item.getAva()).placeholder(R.mipmap.icon_default_user_img).into((ImageView) helper.getView(R.id.fragment_mine_head_img_right));
        } else {
            name.setGravity(Gravity.LEFT);
            item_comment_text_ll.setGravity(Gravity.LEFT);
            //别人
            helper.setVisible(R.id.fragment_mine_head_img_right, false)
                    .setVisible(R.id.fragment_mine_head_img_left, true)
                    .setTextColor(R.id.item_comment_text, Color.BLACK)
                    .setBackgroundResource(R.id.item_comment_text, R.mipmap.icon_comment_white_bg);
            Glide.with(context).load(item.getAva()).placeholder(R.mipmap.icon_default_user_img).into((ImageView) helper.getView(R.id.fragment_mine_head_img_left));
        }

        helper.setText(R.id.item_comment_text, item.getTalk_content())
                .setText(R.id.item_comment_time, item.getCreated_at())
                .setText(R.id.item_comment_user_name, item.getNick());
    }
}
