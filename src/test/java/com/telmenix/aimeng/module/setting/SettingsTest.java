/*
 * Covers the Mine tab of MainActivity and the settings screens reached from it, including account
 * details, cache clearing, logout, the parent controls, dark mode, nickname, phone change, user
 * info and the about and agreement pages. Each test builds the screen it needs under Robolectric
 * and logs in through TestSupport when a user is needed. It reads the outcome from views, from the
 * LoginUserManager and AppSettingManager singletons, or from the test server's state. The text
 * helpers read a TextView from an activity or a dialog. findMask locates the eye-protection layer
 * by its colour, and mineBackground builds and tears down a main screen to sample the Mine page
 * background for the dark-mode test.
 */
package com.telmenix.aimeng.module.setting;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.nextIntent;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.activity.AboutActivity;
import com.telmenix.aimeng.activity.ChangePhoneActivity;
import com.telmenix.aimeng.activity.NewPhoneActivity;
import com.telmenix.aimeng.activity.UserInfoActivity;
import com.telmenix.aimeng.activity.YinSiActivity;
import com.telmenix.aimeng.manager.AppSettingManager;
import com.telmenix.aimeng.manager.LoginUserManager;
import com.telmenix.aimeng.module.login.LoginActivity;
import com.telmenix.aimeng.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.net.ServerRedirectInterceptor;
import setup.SkinHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth first and returns the first view whose plain-colour background
     * equals ColorUtils.getLevelColor(35), or null when none matches. The caller looks it up once
     * and checks that same view again after the toggle.
     */
    private static View findMask(View view) {
        if (view.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) view.getBackground()).getColor() == com.telmenix.aimeng.utils.ColorUtils.getLevelColor(35)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findMask(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Page index 3 of the main pager is the Mine tab, where the user name, id and row views read
     * by these tests live.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.id_main_viewpager)).setCurrentItem(3);
        TestSupport.waitFor(() -> true);
        return main;
    }

    @Test
    public void theMineTabShowsTheUserItsRowsAndLogsOut() {
        MainActivity main = mineTab();
        // Logged out, the name row shows the login prompt, and tapping the user area asks for
        // LoginActivity.
        assertEquals("点击登录", text(main, R.id.fragment_mine_user_name));
        click(main.findViewById(R.id.fragment_mine_user_area));
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());

        // The server names a member after the last four digits of the phone, so the phone ending
        // 5001 shows as 用户5001. A fresh main screen is built because the one above was created
        // logged out.
        String memberId = TestSupport.login("13800005001").getMember_id();
        main = mineTab();
        assertEquals("用户5001", text(main, R.id.fragment_mine_user_name));
        assertEquals("id:" + memberId, text(main, R.id.fragment_mine_user_id));
        click(main.findViewById(R.id.fragment_mine_about_us_ll));
        assertEquals(AboutActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(main.findViewById(R.id.fragment_mine_privacy_ll));
        Intent privacy = nextIntent();
        assertEquals(YinSiActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy row opens YinSiActivity with type agree, the same extra the agreement test
        // uses to get the privacy title.
        assertEquals("agree", privacy.getStringExtra("type"));
        click(main.findViewById(R.id.fragment_mine_dark_model));
        assertEquals(SettingDarkModelActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(main.findViewById(R.id.fragment_mine_call_me_ll));
        // The call row starts a dial intent rather than a screen, so its action is checked instead
        // of a class name.
        assertEquals(Intent.ACTION_DIAL, nextIntent().getAction());

        click(main.findViewById(R.id.fragment_mine_logout));
        waitFor(() -> true);
        // Logout takes effect on the screen already open: the manager reports logged out, and the
        // name row returns to the login prompt.
        assertFalse(LoginUserManager.getInstance().isLoggedIn());
        assertEquals("点击登录", text(main, R.id.fragment_mine_user_name));
    }

    @Test
    public void settingsShowTheUserClearTheCacheAndLogOut() {
        TestSupport.login("13800005002");
        // The value set through setThirdPartyId is what the age row displays.
        LoginUserManager.getInstance().setThirdPartyId("6~8岁");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("用户5002", text(settings, R.id.setting_activity_nickname_tv));
        assertEquals("13800005002", text(settings, R.id.setting_activity_phone_tv));
        assertEquals("6~8岁", text(settings, R.id.setting_activity_age_tv));

        click(settings.findViewById(R.id.setting_qinglihuancun_ll));
        Dialog cache = ShadowDialog.getLatestDialog();
        // The dialog reports a size that depends on the cache, so only the fixed leading words are
        // compared; confirming dismisses it.
        assertTrue(text(cache, R.id.dialog_cache_size_tv).startsWith("本次清理"));
        click(cache.findViewById(R.id.dialog_huancun_confirm));
        assertFalse(cache.isShowing());

        click(settings.findViewById(R.id.setting_activity_exit));
        // Confirming in the exit dialog both finishes the settings screen and clears the login.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_login_confirm));
        assertTrue(settings.isFinishing());
        assertFalse(LoginUserManager.getInstance().isLoggedIn());
    }

    @Test
    public void parentModeTogglesTheEyeMaskAndThePayCheck() {
        SettingParentActivity parent = Robolectric.buildActivity(SettingParentActivity.class).setup().get();
        // The mask is the full-window layer BaseActivity adds over the content.
        View mask = findMask(parent.getWindow().getDecorView());
        assertTrue(AppSettingManager.getInstance().isEyeProtectionOn());
        // Eye protection starts on, so the mask has a visible colour. The toggle turns the setting
        // off, and the same view turns transparent instead of being removed.
        assertTrue(((ColorDrawable) mask.getBackground()).getColor() != Color.TRANSPARENT);
        click(parent.findViewById(R.id.setting_parent_protect_eye));
        assertFalse(AppSettingManager.getInstance().isEyeProtectionOn());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) mask.getBackground()).getColor());

        // The pay check is on by default and the parent switch turns it off, the same state
        // PayTest's Alipay test sets directly.
        assertTrue(AppSettingManager.getInstance().isPayCheckValid());
        click(parent.findViewById(R.id.setting_parent_pay_check));
        assertFalse(AppSettingManager.getInstance().isPayCheckValid());
    }

    /** The background colour of the Mine tab's page, as a newly opened main screen shows it. */
    private int mineBackground() {
        // The controller is destroyed at the end, so each call samples a newly built screen that
        // picks up the current skin. The zone wait makes sure the home load is done before the
        // pager is switched.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView zone = controller.get().findViewById(R.id.recycler_view_zone);
        waitFor(() -> zone.getAdapter() != null && zone.getAdapter().getItemCount() == 3);
        ((ViewPager) controller.get().findViewById(R.id.id_main_viewpager)).setCurrentItem(3);
        waitFor(() -> true);
        // The parent of the user name view is taken as the page, and its ColorDrawable background
        // is the colour returned.
        View page = (View) controller.get().findViewById(R.id.fragment_mine_user_name).getParent();
        int color = ((ColorDrawable) page.getBackground()).getColor();
        controller.pause().stop().destroy();
        return color;
    }

    @Test
    public void darkModeAppliesTheNightSkinAndKeepsItAfterARestart() {
        int day = mineBackground();
        SettingDarkModelActivity dark = Robolectric.buildActivity(SettingDarkModelActivity.class).setup().get();
        // After two taps on the dark row, the default night mode reads MODE_NIGHT_YES.
        click(dark.findViewById(R.id.setting_parent_dark));
        click(dark.findViewById(R.id.setting_parent_dark));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        int night = mineBackground();
        assertNotEquals(day, night);
        // Forcing night mode off and then running SkinHelper.init acts like a restart: the saved
        // choice must bring back MODE_NIGHT_YES and the night background.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SkinHelper.getInstance().init(dark.getApplication());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(night, mineBackground());
        // One more tap turns night mode off, and the day background returns.
        click(dark.findViewById(R.id.setting_parent_dark));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(day, mineBackground());
    }

    @Test
    public void nicknameRefusesAnEmptyNickAndKeepsTheNewOne() {
        TestSupport.login("13800005003");
        SettingNickNameActivity nick = Robolectric.buildActivity(SettingNickNameActivity.class).setup().get();
        EditText field = nick.findViewById(R.id.setting_parent_modify_nick_name);
        field.setText("x");
        // The delete icon empties the field, which makes the first save hit the empty-nickname
        // toast.
        click(nick.findViewById(R.id.icon_delete));
        assertEquals("", field.getText().toString());
        click(nick.findViewById(R.id.id_modify_btn));
        assertEquals("请输入昵称", lastToast());
        field.setText("小明");
        click(nick.findViewById(R.id.id_modify_btn));
        waitFor(nick::isFinishing);
        // The held user is cleared before reading, so getUserInfo has to supply the user afresh
        // and the saved nickname is what gets checked.
        LoginUserManager.getInstance().setUserInfo(null);
        assertEquals("小明", LoginUserManager.getInstance().getUserInfo().getNick());
    }

    @Test
    public void accountChangesThePhoneThroughBothCodes() {
        TestSupport.login("13800005004");
        SettingAccountActivity account = Robolectric.buildActivity(SettingAccountActivity.class).setup().get();
        assertEquals("手机号：13800005004", text(account, R.id.setting_account_activity_phone));
        // The WeChat unbind dialog is only opened and cancelled here, and cancelling just
        // dismisses it.
        click(account.findViewById(R.id.setting_account_weixin));
        Dialog unbind = ShadowDialog.getLatestDialog();
        click(unbind.findViewById(R.id.dialog_unbind_cancel));
        assertFalse(unbind.isShowing());
        click(account.findViewById(R.id.setting_account_phone));
        assertEquals(ChangePhoneActivity.class.getName(), nextIntent().getComponent().getClassName());

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        click(change.findViewById(R.id.change_phone_send_code_tv));
        // The test waits until the server has issued a code for the old phone and then types that
        // code in.
        waitFor(() -> TestSupport.server().codeFor("13800005004") != null);
        String oldCode = TestSupport.server().codeFor("13800005004");
        ((EditText) change.findViewById(R.id.change_phone_edit)).setText(oldCode);
        click(change.findViewById(R.id.change_phone_next_step_tv));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextIntent()) != null);
        assertEquals(NewPhoneActivity.class.getName(), next[0].getComponent().getClassName());
        // The old code goes to NewPhoneActivity as the code extra, so that screen is built from
        // the very intent captured here.
        assertEquals(oldCode, next[0].getStringExtra("code"));

        NewPhoneActivity newPhone = Robolectric.buildActivity(NewPhoneActivity.class, next[0]).setup().get();
        ((EditText) newPhone.findViewById(R.id.new_phone_edit)).setText("13800005104");
        click(newPhone.findViewById(R.id.new_phone_send_code_tv));
        // The screen keeps the new phone once the code is sent (its reply shows nothing).
        waitFor(() -> "13800005104".equals(org.robolectric.util.ReflectionHelpers.getField(newPhone, "newPhone")));
        ((EditText) newPhone.findViewById(R.id.new_phone_code_edit)).setText(TestSupport.server().codeFor("13800005104"));
        // With the server out of reach, the user is told and the screen stays.
        System.setProperty(ServerRedirectInterceptor.PROPERTY, "http://127.0.0.1:1");
        // The redirect property points requests at a closed local port, so the failure toast names
        // 127.0.0.1.
        click(newPhone.findViewById(R.id.new_phone_next_step_tv));
        waitFor(() -> String.valueOf(lastToast()).contains("127.0.0.1"));
        assertFalse(newPhone.isFinishing());
        // The retry after this call is expected to succeed, finishing the screen and making the
        // new phone the stored username.
        TestSupport.server();
        click(newPhone.findViewById(R.id.new_phone_next_step_tv));
        waitFor(newPhone::isFinishing);
        assertEquals("13800005104", LoginUserManager.getInstance().getUsername());
    }

    @Test
    public void userInfoSavesNickSexAndBirthdayToTheStoredUser() {
        TestSupport.login("13800005005");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.userinfo_edit_username)).setText("小红");
        click(info.findViewById(R.id.userinfo_select_sex_ll));
        // Choosing the 女 option in the sex dialog updates the sex row before anything is saved.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sex_nv));
        assertEquals("女", text(info, R.id.userinfo_sex_tv));
        click(info.findViewById(R.id.userinfo_activity_commit));
        waitFor(info::isFinishing);
        // As in the nickname test, the held user is dropped so that both fields are read back
        // afresh after the save.
        LoginUserManager.getInstance().setUserInfo(null);
        assertEquals("小红", LoginUserManager.getInstance().getUserInfo().getNick());
        assertEquals("女", LoginUserManager.getInstance().getUserInfo().getSex());
    }

    @Test
    public void aboutAndAgreementPagesShowWhatTheyAreOpenedFor() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The about screen's version text must include v1.0. The agreement screen takes its title
        // from the type extra: agree gives the privacy title and server gives the service title.
        assertTrue(text(about, R.id.id_app_version).contains("v1.0"));
        YinSiActivity privacy = Robolectric.buildActivity(YinSiActivity.class, new Intent().putExtra("type", "agree")).setup().get();
        assertEquals("爱萌滔客隐私协议", text(privacy, R.id.id_toolbar_title));
        YinSiActivity service = Robolectric.buildActivity(YinSiActivity.class, new Intent().putExtra("type", "server")).setup().get();
        assertEquals("爱萌滔客服务协议", text(service, R.id.id_toolbar_title));
    }
}
