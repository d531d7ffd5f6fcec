/*
 * Makes each response passing this interceptor report download progress: the request goes on
 * unchanged, and the response body is swapped for a ProgressResponseBody bound to the given
 * listener, which fires as the body is read.
 */
package app.progress;

import listener.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    private ProgressListener progressListener;

    public ProgressInterceptor(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response originalResponse = chain.proceed(originalRequest);
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse,
                        progressListener))
                .build();
    }
}
