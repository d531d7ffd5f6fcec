/*
 * Tests MainActivity's course tab (page 1) and show tab (page 2). openTab() builds the main screen
 * and moves its ViewPager to a page. Logged out, the course tab starts LoginActivity. A member
 * sees their bought courses after a principal check that rebuilds the page, and a principal
 * account gets a second tab with the principal's live and its look-backs. The show tab lists
 * courses by type from the fake server, and after a type is removed from the server data, the page
 * past the remaining types is left empty.
 */
package com.telmenix.aimeng.module.main;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.module.main.fragment.CourseShowFragment;
import com.telmenix.aimeng.module.play.TVActivity;
import com.telmenix.aimeng.view.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CourseTabTest {

    /**
     * No wait is done here, so each caller waits for its own tab's content.
     */
    private MainActivity openTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.id_main_viewpager)).setCurrentItem(tab);
        return main;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutTheCourseTabAsksForLogin() {
        openTab(1);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void myCoursesShowTheMembersCoursesAfterThePrincipalCheck() {
        TestSupport.login("13800003001");
        TestSupport.payCourse("13800003001", "1");
        MainActivity main = openTab(1);
        View room = main.findViewById(R.id.tv_sub_title_tab);
        // The principal check rebuilds the page: the list is the one shown once it has loaded.
        waitFor(() -> {
            RecyclerView shown = main.findViewById(R.id.id_course_recycle);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1
                    && shown.findViewHolderForAdapterPosition(0) != null;
        });
        // Looked up again after the wait, because the rebuild replaces the list that existed
        // before.
        RecyclerView list = main.findViewById(R.id.id_course_recycle);
        // A member without the principal role gets a single tab.
        assertEquals(1, ((TabLayout) room).getTabCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小小演说家", text(row, R.id.item_course_title));
        assertEquals("共6课时", text(row, R.id.item_course_count));
        // A bought course that has not been watched shows the not-watched label.
        assertEquals("未观看", text(row, R.id.item_course_desc));

        clickItem(list, 0);
        Intent course = nextIntent();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));
    }

    @Test
    public void aPrincipalSeesTheLiveAndItsLookBacks() {
        TestSupport.login("13900000001");
        MainActivity main = openTab(1);
        TabLayout tabs = main.findViewById(R.id.tv_sub_title_tab);
        // The principal check adds the second tab.
        waitFor(() -> tabs.getTabCount() == 2);
        ViewPager pages = main.findViewById(R.id.id_course_viewpager);
        pages.setCurrentItem(1);
        TextView state = main.findViewById(R.id.id_hm_live_course_state);
        RecyclerView lookBacks = main.findViewById(R.id.id_hm_live_lookback_recycle);
        // Waits until the live state text is set and the look-back list has its adapter.
        waitFor(() -> "直播中".contentEquals(state.getText()) && lookBacks.getAdapter() != null);
        assertEquals("校长公开课：如何培养表达力", ((TextView) main.findViewById(R.id.id_hm_live_course_title)).getText().toString());
        assertEquals(2, lookBacks.getAdapter().getItemCount());

        // Tapping the live image starts TVActivity with a HeadMasterLiveBean marked as a live
        // lesson.
        click(main.findViewById(R.id.id_hm_live_img));
        Intent live = nextIntent();
        assertEquals(TVActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(((HeadMasterLiveBean) live.getSerializableExtra("videoBean")).isLiveLesson());

        clickItem(lookBacks, 0);
        // Look-back 0 has not started yet, so tapping it only toasts; look-back 1 opens with bean
        // id 103.
        assertEquals("直播还未开始，请稍后再来", TestSupport.lastToast());
        clickItem(lookBacks, 1);
        assertEquals("103", ((HeadMasterLiveBean) nextIntent().getSerializableExtra("videoBean")).getId());

        // The more button opens the full look-back list activity.
        click(main.findViewById(R.id.id_hm_live_lookback_more));
        assertEquals(RoomHeaderMasterLookBackListActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void theLookBackListShowsEveryLookBackAndCloses() {
        TestSupport.login("13900000002");
        RoomHeaderMasterLookBackListActivity list = Robolectric.buildActivity(RoomHeaderMasterLookBackListActivity.class).setup().get();
        assertEquals("回放列表", ((TextView) list.findViewById(R.id.id_toolbar_title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.id_hm_live_lookback_list_recycle);
        // The full list holds three look-backs, one more than the two shown on the tab.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        click(list.findViewById(R.id.id_back_img));
        assertTrue(list.isFinishing());
    }

    @Test
    public void theShowTabListsCoursesByTypeAndOpensOne() {
        TestSupport.login("13800003002");
        MainActivity main = openTab(2);
        // The course tab uses the same ids: look inside the show tab.
        View show = (View) main.findViewById(R.id.id_show_top_banner).getParent();
        waitFor(() -> "滔课秀".contentEquals(((TextView) show.findViewById(R.id.id_tv_main_title)).getText()));
        ViewPager pages = show.findViewById(R.id.id_course_viewpager);
        // Two course types give two pages in the inner pager and two tabs.
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        assertEquals(2, ((TabLayout) show.findViewById(R.id.tv_sub_title_tab)).getTabCount());
        waitFor(() -> {
            RecyclerView shown = pages.findViewById(R.id.id_course_type_recycle);
            return shown != null && shown.getAdapter() != null && shown.findViewHolderForAdapterPosition(1) != null;
        });
        RecyclerView list = pages.findViewById(R.id.id_course_type_recycle);
        // The paid course shows the buy label and the free course shows the start-learning label.
        assertEquals("立即抢购", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_course_type_lesson_btn));
        assertEquals("开始学习", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.item_course_type_lesson_btn));
        clickItem(list, 0);
        assertEquals("1", nextIntent().getStringExtra("courseId"));

        // A later load with one type fewer leaves the page past the types empty.
        pages.setCurrentItem(1);
        // Removes the second course type from the fake server's data, reached by reflection. The
        // finally block puts it back, so later requests see the full data again.
        com.google.gson.JsonArray types = org.robolectric.util.ReflectionHelpers.<com.google.gson.JsonObject>getField(TestSupport.server(), "data").getAsJsonArray("courseTypes");
        com.google.gson.JsonElement second = types.remove(1);
        try {
            ViewPager tabs = main.findViewById(R.id.id_main_viewpager);
            // Switching to tab 0 and back to tab 2 brings about the later load.
            tabs.setCurrentItem(0);
            tabs.setCurrentItem(2);
            // The second page's fragment is read from the adapter's fragments field. Its list must
            // become empty, because no type is left for it.
            RecyclerView last = org.robolectric.util.ReflectionHelpers.<java.util.List<CourseShowFragment>>getField(pages.getAdapter(), "fragments").get(1).getView().findViewById(R.id.id_course_type_recycle);
            waitFor(() -> last.getAdapter().getItemCount() == 0);
        } finally {
            types.add(second);
        }
    }
}
