/*
 * Robolectric tests that drive several secondary screens against the fake server from TestSupport:
 * search, watch history, downloads, favourites, feedback, help, sort, ranking and the after-class
 * web page. Most tests first log a member in and build the activity with setup(). They then use
 * loaded() to wait until the list's adapter reports the expected row count. Finally they click
 * views and check the next started intent, the last toast, or the member's state on the fake
 * server. Rows are bound later than setup(), so every view-holder lookup waits on its position
 * first.
 */
package com.telmenix.aimeng.activity;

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

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ServerRedirectInterceptor;
import com.google.gson.JsonObject;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.module.play.TVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ScreensTest {

    /**
     * Returns the list only once its adapter exists and holds exactly rows items. For example,
     * loaded(x, id, 2) does not return while the server's answer is still pending, nor while the
     * list shows three rows.
     */
    private static RecyclerView loaded(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** A row of a swipe list: tapping its content (the part not swiped away). */
    private static View swipeRow(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition gives null until the RecyclerView has laid out that
        // position, so wait before reaching into the holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        // The first child of the swipe container is the visible content. Clicking it opens the
        // item rather than pressing the delete button that the swipe uncovers.
        return ((android.view.ViewGroup) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.swipe_row_container)).getChildAt(0);
    }

    @Test
    public void searchFindsLivesReservesTheUpcomingOneAndPlaysTheOthers() {
        TestSupport.login("13800009001");
        // The keyWord extra is the search term; the fake server's answer for it must yield the two
        // rows awaited below.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("keyWord", "口才")).setup().get();
        RecyclerView list = loaded(search, R.id.recycler_view_search, 2);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the upcoming live. Its reserve button must add live 102 to the member's
        // reserved set on the server.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_search_yuyue));
        waitFor(() -> TestSupport.server().member("13800009001").reserved.contains("102"));
        // Row 0 is playable, so tapping it starts TVActivity with its liveid instead of reserving.
        clickItem(list, 0);
        Intent play = nextIntent();
        assertEquals(TVActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("101", play.getStringExtra("liveid"));
    }

    @Test
    public void historyListsPlaysAndDeletes() {
        TestSupport.login("13800009002");
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        RecyclerView list = loaded(record, R.id.recycler_view_record, 2);
        // Tapping the content of the second history row plays it, so the started intent carries
        // that row's liveid, 104.
        click(swipeRow(list, 1));
        assertEquals("104", nextIntent().getStringExtra("liveid"));
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_row_delete));
        // The adapter drops the deleted row at once, before the success toast arrives; the
        // server's watch list is checked only after that toast.
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> "删除成功".equals(lastToast()));
        assertEquals(1, TestSupport.server().member("13800009002").lists.get("watch").size());
    }

    @Test
    public void downloadsListPlayAndDelete() {
        TestSupport.login("13800009003");
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = loaded(download, R.id.recycler_view_download, 1);
        click(swipeRow(list, 0));
        assertEquals("103", nextIntent().getStringExtra("liveid"));
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_row_delete));
        waitFor(() -> "删除成功".equals(lastToast()));
        assertTrue(TestSupport.server().member("13800009003").lists.get("download").isEmpty());
    }

    @Test
    public void downloadsShowTheNextPageAtTheBottom() {
        TestSupport.login("13800009007");
        // Pads this member's server-side download list to twelve entries. Each new entry pairs an
        // id built from "90" plus the current size (for example "900" when the list starts empty)
        // with live 103.
        java.util.List<String[]> saved = TestSupport.server().member("13800009007").lists.computeIfAbsent("download", k -> new java.util.ArrayList<>());
        while (saved.size() < 12) {
            saved.add(new String[]{"90" + saved.size(), "103"});
        }
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Only ten of the twelve rows arrive at first. Scrolling to the tenth row must fetch the
        // rest, and the second loaded() then waits for all twelve.
        RecyclerView list = loaded(download, R.id.recycler_view_download, 10);
        list.smoothScrollToPosition(9);
        loaded(download, R.id.recycler_view_download, 12);
    }

    @Test
    public void loadingShowsOnTheScreenRebuiltAfterARotation() {
        // Keeps the controller so that recreate() can rebuild the activity the way a rotation
        // does.
        org.robolectric.android.controller.ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class).setup();
        help.get().showLoading();
        help.recreate();
        // After recreate(), get() returns the new instance. The latest dialog's context field,
        // read by reflection, must be that new activity and not the destroyed one.
        help.get().showLoading();
        assertSame(help.get(), org.robolectric.util.ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "context"));
    }

    @Test
    public void favouritesListAndPlay() {
        TestSupport.login("13800009004");
        LikeActivity like = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView list = loaded(like, R.id.recycler_view_like, 2);
        clickItem(list, 0);
        assertEquals("101", nextIntent().getStringExtra("liveid"));
    }

    @Test
    public void feedbackChecksItsInputAndSendsAPickedPhoto() throws Exception {
        TestSupport.login("13800009005");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.feed_back_content_et)).setText("太短");
        // Content shorter than six characters is refused with a toast, before the phone number is
        // looked at.
        click(feedback.findViewById(R.id.feed_back_commit_bt));
        assertEquals("反馈内容少于6个字", lastToast());
        ((EditText) feedback.findViewById(R.id.feed_back_content_et)).setText("希望多开一些直播课");
        ((EditText) feedback.findViewById(R.id.feed_back_phone_number_et)).setText("1380000");
        // Valid content with a seven-digit phone number is refused next.
        click(feedback.findViewById(R.id.feed_back_commit_bt));
        assertEquals("请输入正确的手机号码", lastToast());
        // With the server out of reach, the user is told and the screen stays.
        ((EditText) feedback.findViewById(R.id.feed_back_phone_number_et)).setText("13800009005");
        // The ServerRedirectInterceptor property points requests at an unreachable local port. The
        // error toast must name that host, and the screen must not finish.
        System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:1");
        click(feedback.findViewById(R.id.feed_back_commit_bt));
        waitFor(() -> String.valueOf(lastToast()).contains("127.0.0.1"));
        assertFalse(feedback.isFinishing());
        TestSupport.server();

        // The add-photo tap is expected to start the picker straight away, so the storage and
        // camera permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(feedback.findViewById(R.id.feed_back_add_photo));
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a small file beginning with the PNG signature bytes, then returns its file URI as
        // the picker's result. The selected-photo list must then become visible.
        File photo = new File(feedback.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.feed_back_select_photo_rv).getVisibility());

        // Picks the third feedback type and sets a valid phone number again before the final
        // submit.
        feedback.findViewById(R.id.feed_back_rb_3).performClick();
        ((EditText) feedback.findViewById(R.id.feed_back_phone_number_et)).setText("13800009005");
        // This submit goes through: the activity finishes, and the last feedback the server kept
        // holds the chosen type and a PIC value containing /files/upload.
        click(feedback.findViewById(R.id.feed_back_commit_bt));
        waitFor(feedback::isFinishing);
        JsonObject kept = TestSupport.server().feedback().get(TestSupport.server().feedback().size() - 1);
        assertEquals("建议", kept.get("TYPE").getAsString());
        assertTrue(kept.get("PIC").getAsString().contains("/files/upload"));
    }

    @Test
    public void helpSortRankingAndAfterClassPages() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Tapping the first help entry opens HelpDetailActivity.
        clickItem(help.findViewById(R.id.recycler_view_1), 0);
        assertEquals(HelpDetailActivity.class.getName(), nextIntent().getComponent().getClassName());

        SortActivity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        // The sort screen shows two category groups. The first group's grid is read from row 0's
        // holder.
        RecyclerView sorts = loaded(sort, R.id.sort_activity_rv, 2);
        waitFor(() -> sorts.findViewHolderForAdapterPosition(0) != null);
        GridView subs = sorts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sort_grid_view);
        // Every sub-category of the group shows, over two rows of four.
        waitFor(() -> subs.getChildCount() == 5);
        assertTrue(subs.getChildAt(4).getBottom() <= subs.getHeight());
        // Tapping a sub-category opens DevelopingActivity.
        click(subs.getChildAt(0).findViewById(R.id.item_sort_two_text));
        assertEquals(DevelopingActivity.class.getName(), nextIntent().getComponent().getClassName());

        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // The ranking screen reuses the search list id. Its six entries are counted right after
        // setup() with no wait.
        assertEquals(6, ((RecyclerView) ranking.findViewById(R.id.recycler_view_search)).getAdapter().getItemCount());

        // login returns the member, whose id must appear in the after-class page URL.
        String memberId = TestSupport.login("13800009006").getMember_id();
        AfterClassActivity after = Robolectric.buildActivity(AfterClassActivity.class, new Intent().putExtra("livecourseid", "7")).setup().get();
        WebView web = after.findViewById(R.id.after_class_activity_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL must carry memberid and end with the livecourseid extra, so that parameter has
        // to stay last.
        assertTrue(url.contains("memberid=" + memberId) && url.endsWith("livecourseid=7"));
        // Loading a resource whose path ends in /file/phone/close must finish AfterClassActivity
        // while leaving the earlier HelpActivity open.
        shadowOf(web).getWebViewClient().onLoadResource(web, "http://203.0.113.1/file/phone/close");
        assertTrue(after.isFinishing());
        assertFalse(help.isFinishing());
    }
}
