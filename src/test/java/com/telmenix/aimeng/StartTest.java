/*
 * Robolectric tests of the app's first-run path. They cover the welcome agreement dialog, with its
 * accept and cancel buttons and the permission request that can follow acceptance, then the guide
 * pager, the choice screen and tab switching in the main screen. Each test builds its activities
 * directly and checks either the class taken from the application's queue of started activities or
 * the preference flags written along the way.
 */
package com.telmenix.aimeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.viewpager.widget.ViewPager;

import com.telmenix.aimeng.activity.ChooseActivity;
import com.telmenix.aimeng.activity.GuideActivity;
import com.telmenix.aimeng.module.main.MainActivity;
import com.telmenix.aimeng.module.splash.WelcomeActivity;
import com.telmenix.aimeng.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * TestApp clears App's cached singletons as a new process would, so each test starts from a first
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StartTest {


    /**
     * The permissions the welcome flow is tested with; granting all of them beforehand means
     * accepting goes straight to the guide.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    /**
     * Takes the next queued activity start off the application's queue, so each call returns a
     * different start; null means none is left.
     */
    private Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void agreeingWithAllPermissionsGrantedOpensTheGuide() {
        // With every permission already granted, no permission screen is expected in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The agreement dialog must be showing as soon as setup has finished.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.id_btn_dialog_ok).performClick();
        // One simulated second lets work that the click posted run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // agreeOK records the acceptance in preferences.
        assertTrue(PrefsUtils.getBoolean("agreeOK", false));
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPermissionDeniedForGoodStillOpensTheGuide() throws Exception {
        // No permissions are granted here, so accepting should start an activity that asks for
        // them.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_dialog_ok).performClick();
        // The asking activity's class is read from the intent rather than named, so the test
        // follows whatever the app starts.
        Intent request = nextStarted();
        // The cast is unchecked because Class.forName only returns Class<?>.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
        Activity ask = Robolectric.buildActivity(type, request).setup().get();
        // A new int array holds zeros, which equal PERMISSION_GRANTED, hence the explicit fill
        // with PERMISSION_DENIED.
        int[] denied = new int[PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Delivers the refusal with the request code the activity actually used, as the system
        // would after the user denies everything.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, PERMISSIONS, denied);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Even with every permission refused, the guide must still be the next screen.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("removal")
    public void cancellingTheAgreementEndsTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The previous manager is saved so the finally block can restore it and leave later tests
        // unaffected.
        SecurityManager previous = System.getSecurityManager();
        // This manager allows everything except exiting, which turns System.exit into a catchable
        // exception that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_dialog_cancel).performClick();
            // Reached only if the cancel click returned without trying to exit.
            org.junit.Assert.fail("the app did not end");
        } catch (SecurityException expected) {
            // The app must exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // Declining must both finish the welcome activity and leave agreeOK unset.
        assertTrue(welcome.isFinishing());
        assertTrue(!PrefsUtils.getBoolean("agreeOK", false));
    }

    @Test
    public void guideSkipOpensChooseAndChooseOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The guide pager must hold exactly three pages.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.splash_container)).getAdapter().getCount());
        guide.findViewById(R.id.id_skip_view).performClick();
        assertEquals(ChooseActivity.class.getName(), nextStarted().getComponent().getClassName());

        // ChooseActivity is built fresh instead of from the started intent, since only the started
        // class was checked.
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        // An option is picked first, then the study item; afterwards MainActivity must be started
        // and isChoosePage stored.
        choose.findViewById(R.id.id_girl_six_img).performClick();
        choose.findViewById(R.id.study_item_view).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(PrefsUtils.getBoolean("isChoosePage", false));
    }

    @Test
    public void bottomNavigationSwitchesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottomNavigationView);
        ViewPager pager = main.findViewById(R.id.id_main_viewpager);
        // Selecting menu item 3 must show page index 2, so menu items pair with pages in order.
        nav.setSelectedItemId(R.id.id_bottom_menu_3);
        assertEquals(2, pager.getCurrentItem());
        // The reverse direction: moving the pager to index 3 must select menu item 4, keeping the
        // two in step both ways.
        pager.setCurrentItem(3);
        assertEquals(R.id.id_bottom_menu_4, nav.getSelectedItemId());
    }
}
