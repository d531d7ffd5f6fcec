/*
 * Builds the OkHttp client used by RxHttp, with 10-second connect, read and write timeouts, SSL
 * parameters from SslUtils and three interceptors. initRxHttp passes a newly built client to
 * RxHttp.init; each call to createOkHttpClient makes a separate client.
 */
package com.telmenix.aimeng.manager;

import com.telmenix.aimeng.BuildInfo;

import app.net.ServerRedirectInterceptor;
import app.net.TokenInterceptor;

import java.util.concurrent.TimeUnit;

import ssl.SslUtils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import rxhttp.wrapper.param.RxHttp;

/**
 * Http客户端管理类
 */
public class HttpClientManager {

    public static HttpClientManager getInstance() {
        return HttpClientHolder.INSTANCE;
    }

    private static final class HttpClientHolder {
        private static final HttpClientManager INSTANCE = new HttpClientManager();
    }

    private HttpClientManager() {
    }

    public void initRxHttp(boolean debug) {
        // The debug flag here goes only to RxHttp; body logging is decided separately by
        // BuildInfo.DEBUG.
        RxHttp.init(createOkHttpClient(), debug);
    }

    /*构建自定义的OkHttpClient*/
    public OkHttpClient createOkHttpClient() {
        SslUtils.SslParams sslParams = SslUtils.getSslParams();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // In non-debug builds the level is NONE, so the logging interceptor stays in the chain but
        // writes nothing.
        httpLoggingInterceptor.setLevel(BuildInfo.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Application interceptors run in the order added, so the logger, added last, sees each
        // request after the redirect and token interceptors have acted on it.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置超时
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
                .addInterceptor(new ServerRedirectInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(httpLoggingInterceptor)//日志拦截器
                .build();
    }
}
