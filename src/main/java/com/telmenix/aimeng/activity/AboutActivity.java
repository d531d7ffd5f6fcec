/*
 * Shows the about page: after setting the layout it binds the back arrow, title and version text,
 * then fills them in.
 */
package com.telmenix.aimeng.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.telmenix.aimeng.R;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.id_back_img)
    ImageView mBackImageView;
    @BindView(R.id.id_toolbar_title)
    TextView mTitleView;
    @BindView(R.id.id_app_version)
    TextView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Has to follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitleView.setText("关于我们");
        mBackImageView.setOnClickListener(v -> finish());
        // The version name is read from the installed package, e.g. 1.0.0 shows as （v1.0.0） under
        // the name.
        contentView.setText(String.format("小滔i口才\n （v%s）", AppUtils.getAppVersionName()));
    }
}
