/*
 * Shows a course's heading and its lesson list, and loads the lessons from CourseApi when the list
 * is pulled to refresh. showCourse sets the playing video id, attaches the refresh handler and
 * fills the heading, so it must run after onCreateView has bound the views. Each successful load
 * fills the list through refreshLessonView, which creates the adapter and click handler on first
 * use and swaps the data afterwards. Tapping a lesson either posts a start-play event or opens the
 * pay page, depending on the lesson type and whether the course is owned.
 */
package com.telmenix.aimeng.module.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.app.BaseFragment;
import com.telmenix.aimeng.bean.CourseInfoBean;
import com.telmenix.aimeng.bean.CourseLessonInfoBean;
import com.telmenix.aimeng.event.CourseEvent;
import com.telmenix.aimeng.module.course.adapter.CourseListAdapter;
import com.telmenix.aimeng.utils.PayManager;
import com.telmenix.aimeng.utils.RefreshUtils;
import com.telmenix.library.base.ResultCallback;

import net.CourseApi;

import java.util.List;

import setup.EventBusUtils;

import log.Logger;

import rxhttp.wrapper.exception.ParseException;

public class CourseListFragment extends BaseFragment {

    @BindView(R.id.id_course_lesson_list_refreshLayout)
    public SmartRefreshLayout mPullRefreshLayout;
    @BindView(R.id.id_course_list_recycle)
    public RecyclerView mRecycleView;
    @BindView(R.id.id_course_title)
    public TextView mCourseTitleView;
    @BindView(R.id.id_course_lesson_count)
    public TextView mCourseLessonView;
    @BindView(R.id.item_course_label_1)
    public TextView mCourseLessonLabel1View;
    @BindView(R.id.item_course_label_2)
    public TextView mCourseLessonLabel2View;
    @BindView(R.id.item_course_label_3)
    public TextView mCourseLessonLabel3View;

    /**
     * Cached root view; later onCreateView calls return it without inflating again, so the bound
     * fields and the adapter stay valid.
     */
    private View rootView;
    private CourseInfoBean courseInfo = null;
    /**
     * Created by the first successful load; null until then.
     */
    private CourseListAdapter lessonAdapter = null;
    /**
     * Latest video id to mark as playing, kept so that a list loaded later can still show it.
     */
    private String playingVideoId = "";

    /**
     * The course used for the heading, lesson loading, ownership and paying; the empty constructor
     * leaves it null.
     */
    public CourseListFragment(CourseInfoBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public  CourseListFragment() {
    }

    /**
     * Needs bound views and a course, since it writes to both directly.
     */
    public void showCourse(String videoId) {
        Logger.log("showFragment", this + "===showFragment====>");
        this.playingVideoId = videoId;

        // Lessons load only through this refresh handler, so the list stays empty until a refresh
        // runs.
        RefreshUtils.getInstance().setupRefresh(mPullRefreshLayout, (RefreshLayout layout) -> loadLessons());

        mCourseTitleView.setText(courseInfo.getCourse_title());

        mCourseLessonView.setText(String.format("共%s课时", "" + courseInfo.getLesson_count()));
        mCourseLessonLabel1View.setText(courseInfo.getCourse_tag());
        mCourseLessonLabel2View.setText(courseInfo.getCourse_age());
        mCourseLessonLabel3View.setText(courseInfo.getCourse_desc());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Logger.log("showFragment", "onCreateView====>" + this);
        // Inflating and binding run once per instance; unlike CourseInfoFragment, nothing is
        // filled here.
        if (rootView == null) {
            rootView = View.inflate(getContext(), R.layout.fragment_course_list, null);
            ButterKnife.bind(this, rootView);
        }

        return rootView;
    }

    private void refreshLessonView(List<CourseLessonInfoBean> lessonList) {
        Logger.log("refreshLessonView", this + "===refreshLessonView====>");
        // On the first call the adapter, layout manager and click handler are created; later calls
        // only replace the data.
        if (null == this.lessonAdapter) {
            // The owned flag is read only here, so the adapter's lock markers keep this value for
            // the adapter's lifetime.
            this.lessonAdapter = new CourseListAdapter(getActivity(), courseInfo.isOwnedPay(), lessonList);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecycleView.setLayoutManager(layoutManager);
            mRecycleView.setAdapter(this.lessonAdapter);
            // The handler reads the row the adapter shows now, whatever list was passed first.
            this.lessonAdapter.setOnItemClickListener((adapter, view, position) -> {
                CourseLessonInfoBean lesson = (CourseLessonInfoBean) adapter.getData().get(position);
                // The footer row is not a lesson and does nothing when tapped.
                if (lesson.isBottomDemo()) {
                    return;
                }
                //是免费试听
                if ("0".equalsIgnoreCase(lesson.getLesson_type())) {
                    playLesson(lesson);
                } else {
                    //未解锁到更多课程，打开支付
                    if (!courseInfo.isOwnedPay()) {
                        PayManager.getInstance().openPayPage(getActivity(), courseInfo);
                    } else {
                        //播放所选课程
                        playLesson(lesson);
                    }
                }
            });

            mRecycleView.setHasFixedSize(true);
            mRecycleView.setNestedScrollingEnabled(false);
        } else {
            this.lessonAdapter.replaceData(lessonList);
        }

        // Only a non-empty playing id is passed on, and it is applied after the data is in place.
        if (!StringUtils.isEmpty((CharSequence) playingVideoId)) {
            this.lessonAdapter.setPlayingVideoId(playingVideoId);
        }

    }

    private void loadLessons() {
        // The lesson list is read in onSuccess. onFailure only shows a toast when its result is a
        // ParseException. Both stop the refresh animation.
        CourseApi.getLessonList(courseInfo.getCourse_id(), new ResultCallback() {
            @Override
            public void onFailure(Object result) {
                if (result instanceof ParseException) {
                    ToastUtils.showShort(((ParseException) result).getMessage());
                }

                mPullRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object list) {
                List<CourseLessonInfoBean> courseLessons = (List<CourseLessonInfoBean>) list;
                // A null or empty result leaves the list as it was.
                if (null != courseLessons && !courseLessons.isEmpty()) {
                    // Adds a footer row when fewer lessons come back than the course's lesson
                    // count. With 8 lessons and a count of 12 there are 9 rows, the last one a
                    // footer; 12 of 12 adds none.
                    if (courseLessons.size() < courseInfo.getLesson_count()) {
                        CourseLessonInfoBean moreTip = new CourseLessonInfoBean();
                        moreTip.setBottomDemo(true);
                        moreTip.setLesson_title("其余课时持续更新…");
                        courseLessons.add(moreTip);
                    }
                    refreshLessonView(courseLessons);
                }
                mPullRefreshLayout.finishRefresh();
            }
        });
    }

    private void playLesson(CourseLessonInfoBean lesson) {
        // A null lesson is ignored, so no event is posted.
        if (null == lesson) {
            return;
        }

        CourseEvent event = new CourseEvent("EB_KEY_LESSON_START_PLAY", lesson);
        // The event carries the start-play key and the lesson object, so its receiver knows which
        // lesson to play.
        EventBusUtils.postSticky(event);
    }

    /**
     * Needs a loaded list, since it calls straight into lessonAdapter.
     */
    public void setPlayingVideoId(String value) {
        this.playingVideoId = value;
        lessonAdapter.setPlayingVideoId(value);
    }
}
