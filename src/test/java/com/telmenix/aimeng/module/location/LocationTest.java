/*
 * Tests the school-locator screen with location services on and off. With the providers left on,
 * the screen shows the city, the nearest school with its distance, and the other schools. It also
 * offers a dial intent for the school's phone and a city switch that reloads the schools, and a
 * refresh against an unreachable server must end in an error toast. With the GPS and network
 * providers disabled through the LocationManager shadow, the screen shows its disabled panel,
 * whose switch opens the system location settings.
 */
package com.telmenix.aimeng.module.location;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.clickItem;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.net.ServerRedirectInterceptor;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LocationTest {

    private static String text(LocationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withLocationOnShowsTheNearestSchoolAndSwitchesCity() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The content view is shown only after the school data has loaded.
        waitFor(() -> activity.findViewById(R.id.id_location_content_view).getVisibility() == View.VISIBLE);
        assertEquals("北京市", text(activity, R.id.location_city_view));
        // No fix under Robolectric: distances are from (0, 0), the nearest first.
        assertEquals("爱萌海淀校区", text(activity, R.id.id_distance_last_school_name));
        // The distance uses two decimals and a KM unit, for example 12.34 KM.
        assertTrue(text(activity, R.id.id_distance_last_school_value).matches("\\d+\\.\\d{2} KM"));
        // The list below holds the two schools other than the nearest one.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycleview_other_school_view)).getAdapter().getItemCount());

        click(activity.findViewById(R.id.id_distance_last_school_phone));
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is tel: followed by the nearest school's number.
        assertEquals("tel:01062000002", dial.getDataString());

        click(activity.findViewById(R.id.change_city_item_view));
        RecyclerView cities = activity.findViewById(R.id.change_city_recycle_view);
        assertEquals(View.VISIBLE, cities.getVisibility());
        // Choosing row 1 of the city list reloads the schools for that city. The nearest-school
        // name and the city label both change.
        clickItem(cities, 1);
        waitFor(() -> "爱萌徐汇校区".equals(text(activity, R.id.id_distance_last_school_name)));
        assertEquals("上海市", text(activity, R.id.location_city_view));
        // With the server out of reach, a refresh tells the user.
        System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:1");
        ((SmartRefreshLayout) activity.findViewById(R.id.id_category_refreshLayout)).autoRefresh();
        // The refresh request goes to the unreachable port set through the property, and the toast
        // must contain that host.
        waitFor(() -> String.valueOf(lastToast()).contains("127.0.0.1"));
        TestSupport.server();
    }

    @Test
    public void withLocationOffOffersTheLocationSettings() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off before the activity is built, because the panels are
        // checked right after setup().
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_disable_location_relative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.id_enable_location_relative).getVisibility());
        click(activity.findViewById(R.id.id_disable_location_switch));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextIntent().getAction());
    }
}
