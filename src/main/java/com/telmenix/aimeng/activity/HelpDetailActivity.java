/*
 * Shows the help detail layout and handles its clicks; the back image closes the screen. onCreate
 * sets the content, binds views through ButterKnife, then calls refreshMask.
 */
package com.telmenix.aimeng.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.utils.ActivityJumper;

public class HelpDetailActivity extends BaseActivity {

    private void refreshMask() {

    }

    Dialog dialog;


    private void openDevelopingPage() {
        ActivityJumper.startActivity(DevelopingActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
        refreshMask();
    }


    @OnClick({R.id.activity_help_detail_back_img, R.id.activity_help_detail_kefudianhua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_help_detail_back_img:
                // Finishing returns to whichever screen started this one.
                HelpDetailActivity.this.finish();
                break;
            case R.id.activity_help_detail_kefudianhua:

                break;
        }
    }

}
