/*
 * Binds lesson rows from one layout that holds two views: a footer row with only a title, and a
 * normal row with order, title and markers. Which markers a normal row shows depends on the owned
 * flag passed at construction, the lesson type, and the video id set through setPlayingVideoId.
 */
package com.telmenix.aimeng.module.course.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.bean.CourseLessonInfoBean;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseLessonInfoBean, BaseViewHolder> {

    private Context mContext;
    private boolean owned = false;
    private String playingVideoId = "";

    public CourseListAdapter(Context mContext, boolean owned, @Nullable List<CourseLessonInfoBean> data) {
        super(R.layout.item_course_single_buyed_lesson, data);
        this.owned = owned;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseLessonInfoBean item) {
        // Footer rows hide the normal view and show only the title.
        if (item.isBottomDemo()) {
            helper.setGone(R.id.id_lesson_normal_view, true);
            helper.setGone(R.id.id_lesson_bottom_view, false);

            // Appending "" turns a null title into the text "null" instead of passing null.
            helper.setText(R.id.item_lesson_bottom_name, item.getLesson_title() + "");
        } else {
            helper.setGone(R.id.id_lesson_normal_view, false);
            helper.setGone(R.id.id_lesson_bottom_view, true);

            helper.setText(R.id.item_lesson_index, item.getLesson_order() + "");
            helper.setText(R.id.item_lesson_name, item.getLesson_title() + "");
            // Background and text colour are set on every bind, so a recycled holder always shows
            // the unselected look.
            helper.setBackgroundResource(R.id.id_lesson_view, R.drawable.shape_item_lesson_unselect);
            helper.setTextColor(R.id.item_lesson_name, 0xFF666666);

            // The learning marker shows when the row's video id matches the playing id, ignoring
            // case.
            helper.setVisible(R.id.item_lesson_learning, this.playingVideoId.equalsIgnoreCase(item.getLesson_video_id()));
            // The lock and un-learning markers are opposites. Type "0" lessons, and every lesson
            // of an owned course, show un-learning. For example, owned false with type "2" shows
            // the lock.
            helper.setVisible(R.id.item_lesson_lock, !owned && !"0".equalsIgnoreCase(item.getLesson_type()));
            helper.setVisible(R.id.item_lesson_un_learning, owned || "0".equalsIgnoreCase(item.getLesson_type()));
        }


    }

    public void setPlayingVideoId(String videoId) {
        this.playingVideoId = videoId;
        // Rebinds every row, since any row may gain or lose the learning marker.
        notifyDataSetChanged();
    }
}
