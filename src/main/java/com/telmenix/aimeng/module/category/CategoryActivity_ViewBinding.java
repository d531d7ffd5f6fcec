/*
 * Finds the five views of the category screen in its layout and writes them into the activity's
 * fields, then sets them back to null on unbind. The one-argument constructor uses the window's
 * decor view as the search root. Each lookup fails at bind time if the id is missing or the view
 * has the wrong type. The field names in quotes only appear in those failure messages.
 */
package com.telmenix.aimeng.module.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;

public class CategoryActivity_ViewBinding implements Unbinder {
    private CategoryActivity target;

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target) {
        // Delegates to the two-argument constructor, so the lookup starts from the whole window
        // rather than a sub-view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts the view, so a layout without this id, or
        // with another view class under it, fails here instead of later with a null field.
        target.backImgView = Utils.findRequiredViewAsType(source, R.id.id_back_img, "field 'backImgView'", ImageView.class);
        target.mMainTitleView = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'mMainTitleView'", TextView.class);
        target.mTopBannerView = Utils.findRequiredViewAsType(source, R.id.id_category_img, "field 'mTopBannerView'", ImageView.class);
        target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_category_refreshLayout, "field 'mPullRefreshLayout'", SmartRefreshLayout.class);
        target.mCategoryRecycleView = Utils.findRequiredViewAsType(source, R.id.id_recycle_category, "field 'mCategoryRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryActivity target = this.target;
        // The target reference doubles as the bound flag: a second unbind finds it null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImgView = null;
        target.mMainTitleView = null;
        target.mTopBannerView = null;
        target.mPullRefreshLayout = null;
        target.mCategoryRecycleView = null;
    }
}
