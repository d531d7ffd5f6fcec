/*
 * Shows a screen whose only action closes the activity. ButterKnife connects the back image's
 * click to onViewClicked once the layout has been set.
 */
package com.telmenix.aimeng.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmenix.aimeng.R;

public class DevelopingActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developing);

        // Binding must follow setContentView, because the binding searches the window's decor view
        // for the back image.
        ButterKnife.bind(this);

        refreshMask();
    }

    private void refreshMask()
    {
    }

    @OnClick(R.id.id_back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any other id reaching this method is ignored.
            case R.id.id_back_img:
                finish();
                break;
        }
    }
}
