/*
 * Exercises LoginApi's SMS login against the test server under Robolectric. Each request reports
 * into a Result, and the test waits until Result.done() is true before asserting. One test logs in
 * with the issued code, checks the returned user and checks that the token never appears in the
 * root logger's output. The other sends a wrong code and expects the server's message inside a
 * ParseException.
 */
package com.telmenix.aimeng.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telmenix.aimeng.TestApp;
import com.telmenix.aimeng.TestSupport;
import com.telmenix.aimeng.bean.UserBean;
import com.telmenix.library.base.ResultCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import net.LoginApi;
import rxhttp.wrapper.exception.ParseException;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginApiTest {

    /**
     * Both fields start null, so a callback with a null payload leaves done() false.
     */
    private static class Result extends ResultCallback {
        Object success;
        Object failure;

        @Override
        public void onSuccess(Object result) {
            success = result;
        }

        @Override
        public void onFailure(Object result) {
            failure = result;
        }

        boolean done() {
            return success != null || failure != null;
        }
    }

    @Test
    public void sendsACodeAndLogsInWithIt() throws Exception {
        List<String> logged = new ArrayList<>();
        // Attached to the root logger, to which named java.util.logging loggers pass their records
        // by default.
        Handler collect = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("").addHandler(collect);
        Result sent = new Result();
        LoginApi.sendSmsCode("13800000001", sent);
        TestSupport.waitFor(sent::done);
        // The success payload of the SMS request is the raw reply string, which is parsed here as
        // JSON.
        assertEquals("success", new JSONObject((String) sent.success).getString("msg"));

        Result login = new Result();
        LoginApi.loginWithCode("13800000001", TestSupport.server().codeFor("13800000001"), login);
        TestSupport.waitFor(login::done);
        UserBean user = (UserBean) login.success;
        assertEquals("13800000001", user.getUsername());
        assertNotNull(user.getToken());
        assertFalse(user.getMember_id().isEmpty());
        Logger.getLogger("").removeHandler(collect);
        // This build is a release build: no request or reply, token included, reaches the log.
        for (String line : logged) {
            // Passing the line as the failure message shows which log entry held the token.
            assertFalse(line, line.contains(user.getToken()));
        }
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        Result sent = new Result();
        LoginApi.sendSmsCode("13800000002", sent);
        TestSupport.waitFor(sent::done);
        String code = TestSupport.server().codeFor("13800000002");
        Result login = new Result();
        // Always differs from the issued code: 000000, or 111111 when 000000 was the code issued.
        LoginApi.loginWithCode("13800000002", code.equals("000000") ? "111111" : "000000", login);
        TestSupport.waitFor(login::done);
        // A refusal arrives through onFailure as a ParseException holding the server's message.
        assertTrue(login.failure instanceof ParseException);
        assertEquals("验证码错误", ((ParseException) login.failure).getMessage());
    }
}
