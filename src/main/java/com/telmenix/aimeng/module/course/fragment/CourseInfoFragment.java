/*
 * Shows one course's details (title, lesson count, tags, prices, lecturer and a detail image) and
 * a buy button that opens the pay page. The view is inflated and bound once and kept in rootView,
 * so later onCreateView calls reuse it. bindCourseInfo fills it from courseInfo, and reload fills
 * it again from the same object. The buy button is hidden once the course is paid for.
 */
package com.telmenix.aimeng.module.course.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.app.GlideUtils;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.utils.CommonUtils;
import com.telmenix.aimeng.utils.PayManager;

import log.Logger;

public class CourseInfoFragment extends BaseFragment {
    @BindView(R.id.id_course_info_title)
    TextView mCourseInfoTitleView;
    @BindView(R.id.id_course_lesson_count)
    TextView mCourseInfoLessonCountView;
    @BindView(R.id.item_course_remaining)
    TextView mCourseInfoRemainView;
    @BindView(R.id.item_course_label_1)
    TextView mCourseTag1View;
    @BindView(R.id.item_course_label_2)
    TextView mCourseTag2View;
    @BindView(R.id.item_course_label_3)
    TextView mCourseTag3View;
    @BindView(R.id.item_course_new_price)
    TextView mCourseInfoNewPriceView;
    @BindView(R.id.item_course_old_price)
    TextView mCourseInfoOldPriceView;
    @BindView(R.id.id_course_teacher_icon)
    ImageView mCourseTeacherIconView;
    @BindView(R.id.id_course_teacher_name)
    TextView mCourseTeacherNameView;
    @BindView(R.id.id_course_teacher_desc)
    TextView mCourseTeacherDescView;
    @BindView(R.id.id_course_desc_info)
    ImageView mCourseInfoImageView;
    @BindView(R.id.id_course_btn_pay)
    TextView mCourseInfoBuyView;

    /**
     * Cached root view, so the fragment returns the same, already filled view when the system asks
     * for it again.
     */
    private View rootView;
    private CourseInfoBean courseInfo = null;

    /**
     * The course comes only through this constructor. The empty one leaves courseInfo null, and
     * then bindCourseInfo shows nothing.
     */
    public CourseInfoFragment(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public CourseInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("CourseInfoFragment", "onCreateView====>" + this);
        // Inflating, binding and the first fill run only once per fragment instance.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_course_info, null);
            ButterKnife.bind(this, rootView);
            bindCourseInfo();
        }

        return rootView;
    }

    /**
     * Does nothing before onCreateView has run, because bindCourseInfo checks rootView first.
     */
    public void reload() {
        bindCourseInfo();
    }
    private void bindCourseInfo() {
        if (null == rootView) {
            return;
        }

        if (null == courseInfo) {
            return;
        }

        // Strike-through is set on the paint here whether or not an original price is shown.
        mCourseInfoOldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mCourseInfoTitleView.setText(courseInfo.getCourse_title());
        // Puts the lesson count into "共%s课时"; a count of 12 gives "共12课时".
        mCourseInfoLessonCountView.setText(String.format("共%s课时", "" + courseInfo.getLesson_count()));
        mCourseTag1View.setText(courseInfo.getCourse_tag());
        mCourseTag2View.setText(courseInfo.getCourse_age());
        mCourseTag3View.setText(courseInfo.getCourse_desc());
        mCourseInfoNewPriceView.setText("¥ " + courseInfo.getCourse_presentprice());
        // The old price text is set only when an original price is present; otherwise the layout's
        // own text stays.
        if (!StringUtils.isEmpty((CharSequence) courseInfo.getCourse_originalprice())) {
            mCourseInfoOldPriceView.setText("¥ " +  courseInfo.getCourse_originalprice());
            mCourseInfoOldPriceView.setPaintFlags(mCourseInfoOldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        GlideUtils.with(this).load(courseInfo.getLecturer_ava()).into(mCourseTeacherIconView);
        mCourseTeacherNameView.setText("主讲： " + courseInfo.getLecturer_name());
        mCourseTeacherDescView.setText(courseInfo.getLecturer_intro());

        // The image width is the value of ScreenUtils.getScreenWidth() minus 32dp. At density 3 that is 96px,
        // so a width of 1080 gives 984.
        CommonUtils.loadImage(this, mCourseInfoImageView, ScreenUtils.getScreenWidth() - CommonUtils.dp2px(getActivity(), 32.0F), courseInfo.getCourse_detail_imgurl());

        // GONE rather than INVISIBLE, so the button takes no space once the course is owned.
        mCourseInfoBuyView.setVisibility(courseInfo.isOwnedPay() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.id_course_btn_pay})
    public void onClick(View view) {
        if (view.getId() == R.id.id_course_btn_pay) {
            // The pay page gets the same course object this fragment shows.
            PayManager.getInstance().openPayPage(getActivity(), courseInfo);
        }
    }
}
