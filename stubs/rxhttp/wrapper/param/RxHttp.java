/*
 * Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttp (not served by any registry here):
 * builds a GET (query) or POST form request on the OkHttpClient given to init, runs it on
 * RxJava's IO scheduler and parses the response with the project's @Parser classes.
 */
package rxhttp.wrapper.param;

import com.telmenix.aimeng.net.parse.ResponseListParserImpl;
import com.telmenix.aimeng.net.parse.ResponseParserImpl;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.parse.Parser;

public class RxHttp {

    private static OkHttpClient client = new OkHttpClient();

    private final String url;
    private final boolean post;
    private final List<String[]> params = new ArrayList<>();

    private RxHttp(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public static void init(OkHttpClient okHttpClient, boolean debug) {
        client = okHttpClient;
    }

    public static RxHttp get(String url, Object... formatArgs) {
        return new RxHttp(formatArgs.length == 0 ? url : String.format(url, formatArgs), false);
    }

    public static RxHttp postForm(String url, Object... formatArgs) {
        return new RxHttp(formatArgs.length == 0 ? url : String.format(url, formatArgs), true);
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, value == null ? "" : String.valueOf(value)});
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParserImpl<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseListParserImpl<T>(type));
    }

    public Observable<String> asString() {
        return asParser(response -> response.body().string());
    }

    private Request buildRequest() {
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) form.add(p[0], p[1]);
            return new Request.Builder().url(url).post(form.build()).build();
        }
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (String[] p : params) httpUrl.addQueryParameter(p[0], p[1]);
        return new Request.Builder().url(httpUrl.build()).get().build();
    }

    private <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(buildRequest()).execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }
}
