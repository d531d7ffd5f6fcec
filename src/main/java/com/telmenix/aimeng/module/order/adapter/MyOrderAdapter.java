/*
 * Binds each order record (a purchased course item) into an item_my_order row. BaseQuickAdapter
 * inflates that layout for each row and calls convert with the row's holder and item. convert
 * fills the title, order number, pay time and price texts, then loads the cover image through
 * GlideUtils using the context kept from the constructor.
 */
package com.telmenix.aimeng.module.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.HomeMyCourseBean;

import java.util.List;



public class MyOrderAdapter extends BaseQuickAdapter<HomeMyCourseBean.CourseItemsBean, BaseViewHolder> {

    private Context context = null;

    public MyOrderAdapter(Context context, @Nullable List<HomeMyCourseBean.CourseItemsBean> data) {
        super(R.layout.item_my_order,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMyCourseBean.CourseItemsBean item) {
        // order_price is parsed as a number and divided by 100, so "1990" shows as 19.9. A null or
        // non-numeric price makes Double.parseDouble throw while the row is bound.
        helper.setText(R.id.item_order_title, item.getCourse_title())
                .setText(R.id.item_order_no, "订单编号:"+item.getId())
                .setText(R.id.item_order_pay_time, "支付时间："+item.getUpdated_at())
                .setText(R.id.item_order_pay_price, "已付款：¥"+ (Double.parseDouble(item.getOrder_price())/100));

        // Loading into the row's view cancels the load it had before it was recycled.
        GlideUtils.getGlideRequests(context).load(item.getCourse_pop_imgurl()).into((ImageView) helper.getView(R.id.item_order_img));
    }
}
