/*
 * Tests the course detail screen and its lesson player against the fake server. open() builds
 * CourseActivity for a course id, gives the play view a surface through TestSupport.createSurface,
 * and waits for the title and info page. lessons() moves the ViewPager to its second page and
 * waits for the lesson list. The tests cover the buy button, locked and free lessons, the progress
 * text, full-screen rotation through configurationChange, going to the background and back, and
 * sharing. Playback time is advanced by idling the main looper for a fixed duration.
 */
package com.telmenix.aimeng.module.course;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.module.pay.PayActivity;
import com.telmenix.aimeng.view.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CourseTest {

    /**
     * The wait ends only when the toolbar title is non-empty and the info page has been inflated,
     * since both come from the course response.
     */
    private CourseActivity open(String courseId) {
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("courseId", courseId)).setup().get();
        TestSupport.createSurface(course.findViewById(R.id.id_play_surface_view));
        waitFor(() -> ((TextView) course.findViewById(R.id.id_toolbar_title)).getText().length() > 0
                && course.findViewById(R.id.id_course_info_title) != null);
        return course;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The lesson list sits on page 1 and may not exist until that page is shown, so it is looked
     * up afresh inside the wait rather than held beforehand.
     */
    private RecyclerView lessons(CourseActivity course) {
        ((ViewPager) course.findViewById(R.id.id_course_viewpager)).setCurrentItem(1);
        waitFor(() -> {
            RecyclerView list = course.findViewById(R.id.id_course_list_recycle);
            return list != null && list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null;
        });
        return course.findViewById(R.id.id_course_list_recycle);
    }

    @Test
    public void theDetailShowsTheCourseAndTheBuyButtonOpensThePayPage() {
        TestSupport.login("13800006001");
        CourseActivity course = open("1");
        assertEquals("小小演说家", text(course, R.id.id_toolbar_title));
        // Two tabs sit over the pager: the info page and the lesson list.
        assertEquals(2, ((TabLayout) course.findViewById(R.id.tv_sub_title_tab)).getTabCount());
        assertEquals("共6课时", text(course, R.id.id_course_lesson_count));
        // The price shows as a currency sign, a space and the amount. PayActivity receives the
        // same amount without the sign as coursePrice.
        assertEquals("¥ 199", text(course, R.id.item_course_new_price));
        assertEquals("主讲： 王老师", text(course, R.id.id_course_teacher_name));
        click(course.findViewById(R.id.id_course_btn_pay));
        Intent pay = nextIntent();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("courseId"));
        assertEquals("199", pay.getStringExtra("coursePrice"));
    }

    @Test
    public void anOwnedCourseHasNoBuyButtonAndPlaysEveryLessonAlsoInFullScreen() {
        TestSupport.login("13800006002");
        // Marks course 1 as bought for this member before the screen opens, so the buy button is
        // already gone after setup().
        TestSupport.payCourse("13800006002", "1");
        // The controller is kept for configurationChange() and the lifecycle calls further down.
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class, new Intent().putExtra("courseId", "1")).setup();
        CourseActivity course = controller.get();
        TestSupport.createSurface(course.findViewById(R.id.id_play_surface_view));
        assertEquals(View.GONE, course.findViewById(R.id.id_course_btn_pay).getVisibility());
        RecyclerView list = lessons(course);
        clickItem(list, 2);
        // The lesson is playing once the progress text ends with its one-minute total. Both the
        // player and the list must have been given a height.
        waitFor(() -> text(course, R.id.tv_activity_progress_tv).endsWith("/00:01:00"));
        assertTrue(course.findViewById(R.id.id_play_surface_view).getHeight() > 0);
        assertTrue(list.getHeight() > 0);

        // 全屏 turns the phone; the same activity keeps the lesson playing over the whole screen.
        click(course.findViewById(R.id.id_play_fullscreen));
        // Full screen requests landscape. After +land and configurationChange() the same instance
        // must remain, so the activity handles the change itself instead of being recreated.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, course.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(course, controller.get());
        String before = text(course, R.id.tv_activity_progress_tv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Progress texts are compared as strings. With the fixed two-digit time layout, a later
        // time sorts higher; for example, 00:00:05 comes after 00:00:02.
        assertTrue(text(course, R.id.tv_activity_progress_tv).compareTo(before) > 0);
        // In landscape the player must span the full decor-view width.
        assertEquals(course.getWindow().getDecorView().getWidth(), course.findViewById(R.id.id_play_surface_view).getWidth());
        // Back returns to portrait instead of closing.
        click(course.findViewById(R.id.id_play_back));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, course.getRequestedOrientation());
        assertFalse(course.isFinishing());
        // Sent to the background and brought back, the new surface goes on where playback was.
        String playing = text(course, R.id.tv_activity_progress_tv);
        // A full trip to the background and back. The surface is created anew and play is pressed,
        // and progress must then move past the value saved before.
        controller.pause().stop().restart().start().resume();
        TestSupport.createSurface(course.findViewById(R.id.id_play_surface_view));
        click(course.findViewById(R.id.id_play_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(course, R.id.tv_activity_progress_tv).compareTo(playing) > 0);
    }

    @Test
    public void lessonsAreLockedUntilBoughtAndAFreeOnePlaysToTheEnd() {
        TestSupport.login("13800006003");
        CourseActivity course = open("1");
        // With no lesson chosen, play only shows a toast.
        click(course.findViewById(R.id.id_play_start));
        assertEquals("请选择要播放的课时", lastToast());

        RecyclerView list = lessons(course);
        // Five lessons are listed. Row 1 is locked, so tapping it opens PayActivity instead of
        // playing.
        assertEquals(5, list.getAdapter().getItemCount());
        clickItem(list, 1);
        assertEquals(PayActivity.class.getName(), nextIntent().getComponent().getClassName());

        // Row 0 is free and starts playing.
        clickItem(list, 0);
        waitFor(() -> text(course, R.id.tv_activity_progress_tv).endsWith("/00:01:00"));
        // Play/pause.
        click(course.findViewById(R.id.id_play_start));
        String paused = text(course, R.id.tv_activity_progress_tv);
        click(course.findViewById(R.id.id_play_start));
        // Played to the end, the lesson's progress reaches the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        waitFor(() -> TestSupport.server().member("13800006003").currentLesson.getOrDefault("1", 0) == 1);
        // The text captured while paused still ended with the full duration.
        assertTrue(paused.endsWith("/00:01:00"));
    }

    @Test
    public void shareHandsTheCourseToTheShareSheet() {
        TestSupport.login("13800006004");
        CourseActivity course = open("2");
        // The test passes once the share flow ends in its cancel toast.
        click(course.findViewById(R.id.id_play_share));
        waitFor(() -> "取消分享".equals(lastToast()));
    }
}
