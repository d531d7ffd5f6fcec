/*
 * A YHBaseLayout page that inflates page_read and gives its title and two content text views the
 * shared FontManager typeface. Unlike the knowledge and study pages, it also overrides initData to
 * run ButterKnife binding on itself. It keeps no listeners or state of its own.
 */
package com.telmenix.aimeng.page;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.base.YHBaseLayout;
import com.telmenix.aimeng.utils.FontManager;

/**
 * @FileName:com.telmenix.aimeng.page.ReadPage
 */
public class ReadPage extends YHBaseLayout {
    public ReadPage(@NonNull Context context) {
        super(context);
    }

    public ReadPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.page_read;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
    }

    @Override
    public void initEvents() {
        // The views are looked up by id and cast to TextView, so page_read must declare these ids
        // as TextViews.
        TextView textView = (TextView) findViewById(R.id.id_read_title);
        textView.setTypeface(FontManager.getInstance().getTypeface());

        TextView textView_1 = (TextView) findViewById(R.id.id_read_content_1);
        textView_1.setTypeface(FontManager.getInstance().getTypeface());

        TextView textView_2 = (TextView) findViewById(R.id.id_read_content_2);
        textView_2.setTypeface(FontManager.getInstance().getTypeface());
    }


}
