/*
 * Adds the logged-in user's token as a "token" header to each request passing through, leaving
 * everything else in the request unchanged.
 */
package app.net;

import com.blankj.utilcode.util.StringUtils;
import com.telmenix.aimeng.manager.LoginUserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class TokenInterceptor implements Interceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // When StringUtils.isEmpty returns true for the token, the request proceeds without the header.
        if (!StringUtils.isEmpty(LoginUserManager.getInstance().getToken())) {
            // header() replaces any existing token header rather than adding a second one.
            builder.header("token",LoginUserManager.getInstance().getToken());
        }
        return chain.proceed(builder.build());
    }
}
