/*
 * Shows the courses of one category in a pull-to-refresh list under a banner image scaled to the
 * screen width. onCreate binds the views, reads the category name and id from the intent extras,
 * then initViews sets the banner, the title and the refresh listener, so it relies on those fields
 * already being set. Each refresh calls loadCourses, which asks the repository for the category's
 * courses. A successful result goes to showCourses, which builds the adapter the first time and
 * replaces its data after that. Both the success path and the failure path end the refresh
 * animation.
 */
package com.telmenix.aimeng.module.category;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.activity.BaseActivity;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.module.category.adapter.CategoryAdapter;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.library.annotion.BindLogin;
import com.telmenix.library.base.ResultCallback;

import app.net.CategoryCourseRepository;

import java.util.List;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * 专辑页
 */
@BindLogin
public class CategoryActivity extends BaseActivity {
    @BindView(R.id.id_back_img)    ImageView backImgView;
    @BindView(R.id.id_toolbar_title)    TextView mMainTitleView;
    @BindView(R.id.id_category_img)    public ImageView mTopBannerView = null;
    @BindView(R.id.id_recycle_category)    RecyclerView mCategoryRecycleView;
    @BindView(R.id.id_category_refreshLayout) SmartRefreshLayout mPullRefreshLayout;

    /**
     * These stay empty strings when the intent has no extras bundle; a bundle that lacks a key
     * sets the field to null instead.
     */
    private String categoryName = "", categoryId = "";
    private CategoryAdapter categoryAdapter = null;

    /**
     * 下拉刷新
     */
    private void loadCourses() {
        // The id and the name both go to the repository, and the result comes back through the
        // callback. The callback also runs after a pull-to-refresh, so it must stop the spinner
        // itself.
        CategoryCourseRepository.getCoursesByCategory(categoryId, categoryName, new ResultCallback() {
            @Override public void onFailure(Object result) {
                // The binding class sets this field to null on unbind, so a callback that arrives
                // after the views are cleared would otherwise throw.
                if (mPullRefreshLayout != null) {
                    mPullRefreshLayout.finishRefresh();
                }
                // Only a ParseException shows its message and closes the screen; any other failure
                // just stops the refresh and leaves the current list in place.
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                    finish();
                }
            }
            @Override public void onSuccess(Object result) {
                // An unchecked cast: the repository is expected to deliver a List of
                // CourseInfoBean here.
                showCourses((List)result);
            }
        });
    }

    private void initViews() {
        Logger.debug("CategoryActivity", "currentCategoryName=====>" + categoryName);
        // 显示顶部图片
        GlideUtils.with(this).asBitmap().load(Integer.valueOf(R.mipmap.icon_top_more)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // 按原始图片宽高比进行缩放
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        Logger.info("LoadImage", "imgWidth===== " + imgWidth);
                        Logger.info("LoadImage", "imgHeight===== " + imgHeight);

                        // 根据屏幕宽度进行显示
                        int screenWidth = ScreenUtils.getScreenWidth() - CommonUtils.dp2px(CategoryActivity.this, 32.0F);
                        // The height keeps the image's aspect ratio at the new width, and
                        // multiplying before dividing avoids losing precision. Example: a 1080 px
                        // screen with 32 dp equal to 96 px gives a width of 984; a 750×300 image
                        // then gets 300*984/750 = 393 px, since the integer division truncates
                        // 393.6.
                        int screenHeight = imgHeight * screenWidth / imgWidth;
                        ViewGroup.LayoutParams params = mTopBannerView.getLayoutParams();
                        params.width = screenWidth;
                        params.height = screenHeight;
                        mTopBannerView.setLayoutParams(params);
                        mTopBannerView.setImageBitmap(resource);
                    }
                });

        mMainTitleView.setText(categoryName);
        // The back icon simply closes the activity and returns to the previous screen.
        backImgView.setOnClickListener(v -> finish());

        // 设置下拉刷新控件
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout,  refreshLayout -> loadCourses());
    }

    //获取参数
    private void readArguments() {
        Bundle bundle = getIntentExtras();
        // Without extras the empty defaults are kept, and the title and request use empty strings.
        if (bundle == null) { return;}
        categoryName = bundle.getString("categoryName");
        categoryId = bundle.getString("categoryId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the views must be bound before initViews touches them, and
        // readArguments must run first so the title and the refresh requests see the category.
        setContentView(R.layout.activity_category);
        ButterKnife.bind(this);
        readArguments();
        initViews();
    }

    // 显示专辑下面的课程内容
    private void showCourses(List<CourseInfoBean> result) {
        // The first result creates the adapter, layout manager and click listener. Later refreshes
        // only swap the list, so these are not set up again.
        if (categoryAdapter == null) {
            categoryAdapter = new CategoryAdapter(this, result);
            mCategoryRecycleView.setLayoutManager(new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false));
            mCategoryRecycleView.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
                // RecyclerView点击
                Intent intent = new Intent(CategoryActivity.this, CourseActivity.class);
                intent.putExtra("courseTitle", result.get(position).getCourse_title());
                intent.putExtra("courseId", result.get(position).getCourse_id());
                ActivityJumper.startActivity(intent);
            });

            //不允许RecycleView嵌套滑动
            mCategoryRecycleView.setNestedScrollingEnabled(false);
        } else {
            categoryAdapter.replaceData(result);
        }

        // Ends the refresh here because the success path does not pass through the failure branch
        // that also stops it.
        if ( mPullRefreshLayout != null ) {
            mPullRefreshLayout.finishRefresh();
        }
    }
}
