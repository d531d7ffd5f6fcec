/*
 * A YHBaseLayout page that inflates page_knowledge, gives its title and two content text views the
 * shared FontManager typeface, and reports taps on the study item to an optional listener.
 * studyItemView is filled by the xUtils ViewInject annotation, and initEvents dereferences it, so
 * that injection must have run first. Taps reach a listener only after setOnStudyListener.
 */
package com.telmenix.aimeng.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.base.YHBaseLayout;
import com.telmenix.aimeng.utils.FontManager;

/**
 * @FileName:com.telmenix.aimeng.page.KnowledgePage
 */
public class KnowledgePage extends YHBaseLayout {

    /**
     * Null until setOnStudyListener is called; onStudyClicked checks for null, so taps before then
     * are ignored.
     */
    private OnStudyListener studyListener;

    @ViewInject(R.id.study_item_view)
    private LinearLayout studyItemView;

    public KnowledgePage(@NonNull Context context) {
        super(context);
    }

    public KnowledgePage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KnowledgePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_knowledge;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initEvents() {
        // Each lookup is cast to TextView, so these ids must be TextViews in page_knowledge or the
        // cast throws.
        TextView textView = (TextView) findViewById(R.id.id_knowledge_title);
        textView.setTypeface(FontManager.getInstance().getTypeface());

        TextView textView_1 = (TextView) findViewById(R.id.id_knowledge_content_1);
        textView_1.setTypeface(FontManager.getInstance().getTypeface());

        TextView textView_2 = (TextView) findViewById(R.id.id_knowledge_content_2);
        textView_2.setTypeface(FontManager.getInstance().getTypeface());


        studyItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStudyClicked();
            }
        });
    }

    private void onStudyClicked() {
        if (studyListener != null) {
            studyListener.onStudy();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops delivery of taps.
     */
    public void setOnStudyListener(OnStudyListener listener) {
        this.studyListener = listener;
    }

    /**
     * Callback fired on the UI thread when the study item view is tapped.
     */
    public interface OnStudyListener {
        void onStudy();
    }
}
