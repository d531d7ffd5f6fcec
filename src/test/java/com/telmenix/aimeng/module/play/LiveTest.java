/*
 * Drives TVActivity, the player screen, through each way it is reached: a live bean extra, a live
 * id, a search result, the now-live list and a VIP theme list. It also covers the like and
 * download lists that point back to the player. Before a player is built,
 * TestSupport.createSurfacesOnCreate gets the surface view id so the player has a surface once
 * setup ends. Progress is read from the progress label's text, and the private mPlayUrl field is
 * read by reflection to check which file or stream was chosen. Lifecycle and rotation go through
 * the ActivityController, and swipes are made from MotionEvents so seeking shows on the seek bar.
 */
package com.telmenix.aimeng.module.play;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.activity.DevelopingActivity;
import com.telmenix.aimeng.activity.DownloadActivity;
import com.telmenix.aimeng.activity.LikeActivity;
import com.telmenix.aimeng.activity.NowLiveActivity;
import com.telmenix.aimeng.activity.SearchActivity;
import com.telmenix.aimeng.activity.VipTVActivity;
import com.telmenix.aimeng.bean.HeadMasterLiveBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LiveTest {

    /**
     * Registers the surface view id first so the surface is made while the activity is being set
     * up, then returns the set-up player.
     */
    private TVActivity open(Intent intent) {
        TestSupport.createSurfacesOnCreate(R.id.surface_view);
        return Robolectric.buildActivity(TVActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLivePlaysWithItsWatermarkAndComments() {
        TestSupport.login("13800008001");
        // The bean is passed as the videoBean extra with setLiveLesson(true). The title and
        // lecturer come from it, and the lecturer is shown after a 主讲: prefix.
        HeadMasterLiveBean live = new HeadMasterLiveBean();
        live.setId("101");
        live.setLive_title("校长公开课：如何培养表达力");
        live.setLecturer_name("王老师");
        live.setLiveLesson(true);
        TestSupport.createSurfacesOnCreate(R.id.surface_view);
        ActivityController<TVActivity> controller = Robolectric.buildActivity(TVActivity.class, new Intent().putExtra("videoBean", live)).setup();
        TVActivity tv = controller.get();
        assertEquals("校长公开课：如何培养表达力", text(tv, R.id.tv_activity_title));
        assertEquals("主讲:王老师", text(tv, R.id.tv_activity_teacher_name));
        assertNotNull(tv.findViewById(R.id.bg_view).getBackground());
        waitFor(() -> tv.findViewById(R.id.id_loading_video).getVisibility() == View.GONE
                && tv.findViewById(R.id.tv_activity_start).getVisibility() == View.VISIBLE);

        RecyclerView comments = tv.findViewById(R.id.recycler_view_comment);
        // One comment is present once loading is done; sending text raises the count to 2, and
        // picking a gif raises it to 3.
        waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertTrue(tv.findViewById(R.id.surface_view).getHeight() > 0);
        assertTrue(tv.findViewById(R.id.bg_view).getHeight() > 0);
        assertTrue(comments.getHeight() > 0);
        EditText input = tv.findViewById(R.id.tv_activity_et);
        input.setText("老师好");
        // Only a key-up Enter event is dispatched, and that alone sends the typed comment.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> comments.getAdapter().getItemCount() == 2);

        click(tv.findViewById(R.id.tv_activity_send_gif));
        RecyclerView gifs = tv.findViewById(R.id.recycler_view_gif);
        assertEquals(View.VISIBLE, gifs.getVisibility());
        clickItem(gifs, 0);
        assertEquals(View.GONE, gifs.getVisibility());
        waitFor(() -> comments.getAdapter().getItemCount() == 3);

        // 全屏 turns the phone and the same player goes on in landscape.
        click(tv.findViewById(R.id.tv_activity_quanping));
        // Setting the landscape qualifier and calling configurationChange tests how the activity
        // takes the rotation. assertSame fails if it was recreated, and the surface must then span
        // the full decor width with the comment bar hidden.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(tv, controller.get());
        assertEquals(tv.getWindow().getDecorView().getWidth(), tv.findViewById(R.id.surface_view).getWidth());
        assertEquals(View.GONE, tv.findViewById(R.id.activity_tv_comment_bottom_ll).getVisibility());
    }

    private static boolean reserved(RecyclerView list, int row) {
        // Casts the adapter to BaseQuickAdapter to reach the row's bean, and counts getIsreserve()
        // equal to 1 as reserved.
        return ((com.telmenix.aimeng.bean.SearchBean.DataBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(row)).getIsreserve() == 1;
    }

    private static void touch(View view, int action, float x) {
        // Builds an event with down time and event time 0 at the given x and a fixed y of 50, so
        // only the horizontal position changes across a gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 50, 0));
    }

    private static String playUrl(TVActivity tv) throws ReflectiveOperationException {
        // mPlayUrl is private, so it is read by reflection to see which file or stream the player
        // was given.
        Field url = TVActivity.class.getDeclaredField("mPlayUrl");
        url.setAccessible(true);
        return (String) url.get(tv);
    }

    @Test
    public void aLookBackOpenedByIdPlaysItsRecordingWithItsTitle() throws Exception {
        TestSupport.login("13800008002");
        TestSupport.createSurfacesOnCreate(R.id.surface_view);
        ActivityController<TVActivity> controller = Robolectric.buildActivity(TVActivity.class, new Intent().putExtra("liveid", "103")).setup();
        TVActivity tv = controller.get();
        // The recording lasts one minute, so the label ends in /00:01:00 once its duration is
        // known.
        waitFor(() -> text(tv, R.id.tv_activity_progress_tv).endsWith("/00:01:00"));
        assertEquals("亲子共读指南", text(tv, R.id.tv_activity_title));
        assertTrue(playUrl(tv).endsWith("/files/live103.mp4"));
        // Sent to the background and brought back, the new surface goes on where playback was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String playing = text(tv, R.id.tv_activity_progress_tv);
        controller.pause().stop().restart().start().resume();
        TestSupport.createSurface(tv.findViewById(R.id.surface_view));
        click(tv.findViewById(R.id.tv_activity_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The labels have a fixed HH:MM:SS shape, so string order matches time order; for example
        // 00:00:07/00:01:00 sorts after 00:00:05/00:01:00.
        assertTrue(text(tv, R.id.tv_activity_progress_tv).compareTo(playing) > 0);
        // A swipe on the controls seeks; a tap after it seeks no further.
        View controls = tv.findViewById(R.id.tv_activity_control_rl);
        SeekBar bar = tv.findViewById(R.id.tv_progress_seekbar);
        int start = bar.getProgress();
        // The drag runs from x 10 to x 200 at a fixed y. The later tap at x 50 has no movement
        // between down and up.
        touch(controls, MotionEvent.ACTION_DOWN, 10);
        touch(controls, MotionEvent.ACTION_MOVE, 200);
        touch(controls, MotionEvent.ACTION_UP, 200);
        int seeked = bar.getProgress();
        assertTrue(seeked > start);
        touch(controls, MotionEvent.ACTION_DOWN, 50);
        touch(controls, MotionEvent.ACTION_UP, 50);
        assertEquals(seeked, bar.getProgress());
    }

    @Test
    public void aLiveOnAirFoundBySearchPlaysItsStreamWithItsTitle() throws Exception {
        TestSupport.login("13800008005");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("keyWord", "口才")).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view_search);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        clickItem(results, 0);
        // The intent the search result would start is handed to open, so the player receives
        // exactly that row's extras.
        TVActivity tv = open(nextIntent());
        waitFor(() -> text(tv, R.id.tv_activity_progress_tv).endsWith("/00:01:00"));
        assertEquals("校长公开课：如何培养表达力", text(tv, R.id.tv_activity_title));
        assertEquals("主讲:王老师", text(tv, R.id.tv_activity_teacher_name));
        // A live on air gets the .m3u8 stream, while the look-back above got an .mp4 recording.
        assertTrue(playUrl(tv).endsWith("/files/live101.m3u8"));
    }

    @Test
    public void likeAndDownloadPutThePlayingLiveInBothLists() {
        TestSupport.login("13800008006");
        TVActivity tv = open(new Intent().putExtra("liveid", "102"));
        waitFor(() -> "寒假口才训练营".equals(text(tv, R.id.tv_activity_title)));
        click(tv.findViewById(R.id.tv_activity_like));
        waitFor(() -> "收藏成功".equals(lastToast()));
        click(tv.findViewById(R.id.tv_activity_download));
        waitFor(() -> "已加入下载".equals(lastToast()));

        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView likes = like.findViewById(R.id.recycler_view_like);
        waitFor(() -> likes.getAdapter() != null && likes.getAdapter().getItemCount() == 3);
        // Scrolling to row 2 first gives that row a view to click. The live liked here is the one
        // at position 2, so it opens with liveid 102.
        likes.scrollToPosition(2);
        clickItem(likes, 2);
        assertEquals("102", nextIntent().getStringExtra("liveid"));
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView downloads = download.findViewById(R.id.recycler_view_download);
        // The download list is expected to hold two entries once this live has been added.
        waitFor(() -> downloads.getAdapter() != null && downloads.getAdapter().getItemCount() == 2);
    }

    @Test
    public void nowLiveChecksTheAuthorisationPlaysTheLiveAndReservesTheNext() {
        TestSupport.login("13800008003");
        NowLiveActivity now = Robolectric.buildActivity(NowLiveActivity.class).setup().get();
        RecyclerView list = now.findViewById(R.id.recycler_view_like);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickItem(list, 0);
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextIntent()) != null);
        assertEquals(TVActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("101", started[0].getStringExtra("liveid"));
        // The tap on the live on air also reserves it; each row is marked once its reply is in.
        waitFor(() -> reserved(list, 0));
        clickItem(list, 1);
        waitFor(() -> reserved(list, 1));
        assertEquals("预约成功", lastToast());
        assertTrue(TestSupport.server().member("13800008003").reserved.contains("102"));
    }

    @Test
    public void vipLivesListTheThemeAndPlayARow() {
        TestSupport.login("13800008004");
        // The topimg extra is empty here. themeid 2 selects the theme whose lives the list shows
        // after the right tab is tapped.
        Intent intent = new Intent().putExtra("themeid", "2").putExtra("topimg", "");
        VipTVActivity vip = Robolectric.buildActivity(VipTVActivity.class, intent).setup().get();
        click(vip.findViewById(R.id.vip_tv_course_right));
        RecyclerView list = vip.findViewById(R.id.recycler_view_search);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickItem(list, 0);
        assertEquals("103", nextIntent().getStringExtra("liveid"));
        click(vip.findViewById(R.id.vip_tv_buy_ll));
        assertEquals(DevelopingActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
