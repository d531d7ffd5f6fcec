/*
 * Tests the SMS login screen, the phone-binding screen and the WeChat entry point. type() fills an
 * EditText. A login succeeds with a phone number, a code the fake server issued for it (read back
 * through codeFor) and the privacy box in its starting state; the activity then finishes and
 * LoginUserManager holds the user. Input mistakes are refused with toasts and the screen stays
 * open. WeChat login depends on the WeChat package being installed.
 */
package com.telmenix.aimeng.module.login;

import static com.telmenix.aimeng.TestSupport.click;
import static com.telmenix.aimeng.TestSupport.lastToast;
import static com.telmenix.aimeng.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.manager.LoginUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTest {

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logsInWithTheSmsCodeAndStoresTheUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username_et, "13800004001");
        click(login.findViewById(R.id.login_send_code_bt));
        // The code exists only once the send request has reached the server. The test also waits
        // for the success toast before typing the code.
        waitFor(() -> TestSupport.server().codeFor("13800004001") != null && "获取验证码成功".equals(lastToast()));
        type(login, R.id.login_message_code_et, TestSupport.server().codeFor("13800004001"));
        // Logging in with the issued code finishes the screen and stores the number as the
        // username.
        click(login.findViewById(R.id.login_login_bt));
        waitFor(login::isFinishing);
        assertTrue(LoginUserManager.getInstance().isLoggedIn());
        assertEquals("13800004001", LoginUserManager.getInstance().getUsername());
    }

    @Test
    public void harmlessMistakesAreRefusedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Seven digits fail the phone check when sending a code.
        type(login, R.id.login_username_et, "1380000");
        click(login.findViewById(R.id.login_send_code_bt));
        assertEquals("请输入正确的手机号", lastToast());
        type(login, R.id.login_username_et, "13800004002");
        // A valid phone number with no code is refused.
        click(login.findViewById(R.id.login_login_bt));
        assertEquals("请输入验证码", lastToast());
        type(login, R.id.login_message_code_et, "123456");
        // The privacy box starts ticked, so this click unticks it, and the third refusal is about
        // privacy.
        click(login.findViewById(R.id.login_yinsi_check_img));
        click(login.findViewById(R.id.login_login_bt));
        assertEquals("请勾选已同意隐私保护", lastToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLoginNeedsWeChatAndMakesNoUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.id_weixin_login_type));
        // Without the WeChat package the tap only shows a toast.
        assertEquals("请先安装微信", lastToast());

        // Installing a package with WeChat's package name through the package-manager shadow makes
        // WeChat count as installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(login.findViewById(R.id.id_weixin_login_type));
        // The flow then ends with the login-cancelled toast, and no user is logged in.
        waitFor(() -> "登录被取消".equals(lastToast()));
        assertFalse(LoginUserManager.getInstance().isLoggedIn());
    }

    @Test
    public void bindPhoneSendsACodeAndBinds() {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.id_bindphone_username_et, "13800004003");
        // Binding follows the login steps: wait for the issued code, type it, and the screen
        // finishes with the bound number as the username.
        click(bind.findViewById(R.id.id_bindphone_send_code_bt));
        waitFor(() -> TestSupport.server().codeFor("13800004003") != null);
        type(bind, R.id.id_bindphone_message_code_et, TestSupport.server().codeFor("13800004003"));
        click(bind.findViewById(R.id.id_bindphone_bt));
        waitFor(bind::isFinishing);
        assertEquals("13800004003", LoginUserManager.getInstance().getUsername());
    }
}
