/*
 * Shows a full-screen guide of three pages in a ViewPager. It ends from either the skip view or
 * the knowledge page's study callback. Both paths call completeGuide, which records that the guide
 * was seen, opens ChooseActivity and closes this screen. initData binds the views before building
 * the pages, because initPages uses the bound ViewPager.
 */
package com.telmenix.aimeng.activity;

import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.adapter.SplashViewAdapter;
import com.telmenix.aimeng.base.YHBaseLayout;
import com.telmenix.aimeng.base.YhBaseActivity;
import com.telmenix.aimeng.page.KnowledgePage;
import com.telmenix.aimeng.page.ReadPage;
import com.telmenix.aimeng.page.StudyPage;
import com.telmenix.aimeng.utils.ActivityJumper;
import com.telmenix.aimeng.utils.PrefsUtils;
import com.telmenix.aimeng.view.ServerAgreementDialog;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends YhBaseActivity {

    @BindView(R.id.id_skip_view)
    TextView mSkipView;
    @BindView(R.id.splash_container)
    ViewPager mHomeContainerView;
    private List<YHBaseLayout> pages = new ArrayList<>();
    private KnowledgePage knowledgePage;
    private StudyPage studyPage;
    private ReadPage readPage;
    ServerAgreementDialog pageHelper = null;

    /**
     * 引导页在 ViewPager 中的位置
     */
    private static class PageIndex {
        /**
         * These indexes are used both to insert the pages into the list and to choose the first
         * page shown.
         */
        private static int studyIndex = 0;
        private static int readIndex = 1;
        private static int knowledgeIndex = 2;
    }

    /**
     * Creates each page only if it is missing and adds them at indexes 0, 1 and 2 in study, read,
     * knowledge order. The offscreen limit is set to the page count, which is 3, so no page is
     * torn down while swiping.
     */
    private void initPages() {
        if (studyPage == null) {
            studyPage = new StudyPage(this);
        }
        if (knowledgePage == null) {
            knowledgePage = new KnowledgePage(this);
        }
        if (readPage == null) {
            readPage = new ReadPage(this);
        }
        if (pages == null) {
            pages = new ArrayList<>();
        }
        pages.add(PageIndex.studyIndex, studyPage);
        pages.add(PageIndex.readIndex, readPage);
        pages.add(PageIndex.knowledgeIndex, knowledgePage);

        knowledgePage.setOnStudyListener(() -> completeGuide());

        SplashViewAdapter adapter = new SplashViewAdapter(pages);
        mHomeContainerView.setAdapter(adapter);
        mHomeContainerView.setOffscreenPageLimit(pages.size());
        // Opens on the study page without a scroll animation.
        mHomeContainerView.setCurrentItem(PageIndex.studyIndex, false);
    }

    /**
     * 完成引导
     */
    private void completeGuide() {
        // Saved as true under isShowGuidePage before leaving, so any code reading that flag can
        // tell that the guide was completed.
        PrefsUtils.putBoolean("isShowGuidePage", true);
        ActivityJumper.startActivity(ChooseActivity.class);
        finish();
    }

    @Override
    public void initWindow() {
        // Android requires requestWindowFeature to run before the content view is set. The
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initViews() {
        mSkipView.setOnClickListener(v -> completeGuide());
    }

    @Override
    public void initData() {
        ButterKnife.bind(this);
        initPages();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

}
