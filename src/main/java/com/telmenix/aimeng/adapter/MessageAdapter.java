/*
 * Lists message-centre entries. Each MessageBean.DataBean's XXTZ_ID goes into the title view,
 * CREATED into the date view and TEXT into the body; no images or click targets are wired.
 */
package com.telmenix.aimeng.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.MessageBean;

import java.util.List;

/**
 *消息中心
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {

    public MessageAdapter( @Nullable List<MessageBean.DataBean> data) {
        super(R.layout.item_message_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.DataBean item) {
        // The title slot receives the XXTZ_ID value exactly as it comes.
        helper.setText(R.id.item_message_title,  item.getXXTZ_ID())
                .setText(R.id.item_message_date, item.getCREATED())
                .setText(R.id.item_message_context, item.getTEXT());


    }
}
