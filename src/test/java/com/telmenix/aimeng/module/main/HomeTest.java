/*
 * Drives the home screen of MainActivity under Robolectric against the test server reached through
 * TestSupport, checking what the screen loads and where each tap leads. Each test gets its
 * activity from openHome, which blocks until the zone list holds three items, so assertions run
 * only after the home data is in. Taps go through TestSupport.click and clickItem. The activity
 * each tap would start is read back with nextIntent rather than launched. Login state is set per
 * test with TestSupport.login, and one test logs in midway to show the same view acting
 * differently.
 */
package com.telmenix.aimeng.module.main;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.activity.DevelopingActivity;
import com.telmenix.aimeng.activity.SearchActivity;
import com.telmenix.aimeng.module.category.CategoryActivity;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.location.LocationActivity;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.library.event.LocationEvent;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import setup.LocationHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeTest {

    /**
     * The three-item count in the zone list marks the home load as finished; asserting before it
     * would read lists that are still empty.
     */
    private MainActivity openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView zone = main.findViewById(R.id.recycler_view_zone);
        waitFor(() -> zone.getAdapter() != null && zone.getAdapter().getItemCount() == 3);
        return main;
    }

    @Test
    public void homeShowsBannerAndSectionsFromTheServerAndOpensACourse() {
        TestSupport.login("13800001001");
        MainActivity main = openHome();
        Banner<?, ?> banner = main.findViewById(R.id.id_home_banner);
        assertEquals(2, banner.getRealCount());
        assertEquals("小小演说家", ((TextView) main.findViewById(R.id.id_recommend_left_title_1)).getText().toString());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recycler_view_new)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_fragment_more_title).getVisibility());

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the banner's
        // page views are reached through it, and the wait makes sure a page has been laid out
        // before it is tapped.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));
        // The first banner page carries courseId 1, while the zone row at position 1 below opens
        // CourseActivity with courseId 5.
        assertEquals("1", nextIntent().getStringExtra("courseId"));

        clickItem(main.findViewById(R.id.recycler_view_zone), 1);
        Intent course = nextIntent();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("5", course.getStringExtra("courseId"));
    }

    @Test
    public void moreLinksOpenTheCategoryAndLoggedOutTheLoginScreen() {
        MainActivity main = openHome();
        // Logged out, the more link sends the user to LoginActivity. After login on the same
        // activity instance the same link opens the category, so the login check happens at tap
        // time and not when the home screen is built.
        click(main.findViewById(R.id.home_fragment_zone_more));
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        TestSupport.login("13800001002");
        click(main.findViewById(R.id.home_fragment_zone_more));
        Intent category = nextIntent();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("categoryId"));
        assertEquals("专区", category.getStringExtra("categoryName"));
    }

    @Test
    public void searchBarCityLabelAndTopLinksOpenTheirScreens() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.home_fragment_search_top_rl));
        assertEquals(SearchActivity.class.getName(), nextIntent().getComponent().getClassName());

        // The city label is filled from LocationHelper when a LocationEvent with the success tag
        // arrives, so the city is set before the event is posted.
        LocationHelper.getInstance().setCity("上海市");
        EventBus.getDefault().post(new LocationEvent("EVENT_LOCATION_SUCCESS"));
        TextView city = main.findViewById(R.id.id_location_city_name);
        assertEquals("上海市", city.getText().toString());
        click(city);
        assertEquals(LocationActivity.class.getName(), nextIntent().getComponent().getClassName());

        click(main.findViewById(R.id.home_fragment_top_title_1));
        assertEquals(DevelopingActivity.class.getName(), nextIntent().getComponent().getClassName());
        // nextIntent only records the start request, so the developing screen is built here on its
        // own to check that its back button finishes it.
        DevelopingActivity developing = Robolectric.buildActivity(DevelopingActivity.class).setup().get();
        click(developing.findViewById(R.id.id_back_img));
        assertNotNull(developing);
        assertEquals(true, developing.isFinishing());
    }
}
