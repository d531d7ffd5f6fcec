/*
 * Wraps one lazily created OkHttpClient for asynchronous form GET and POST requests, form-posted
 * file downloads to disk, and single or multi-file multipart uploads. Every public method builds a
 * Request, enqueues it and reports through StringCallback or ProgressCallback on OkHttp's callback
 * thread, not the caller's. Upload progress comes from UploadRequestBody, which counts bytes as
 * they pass through a forwarding sink, while download progress is computed inside the download
 * read loop. Callers obtain the object through getInstance.
 */
package app.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class OkHttpUtil {

    /**
     * volatile so a thread that sees a non-null instance in getInstance's unlocked check also sees
     * its fully built client.
     */
    private static volatile OkHttpUtil instance;
    private OkHttpClient client;

    private OkHttpUtil() {
        // Read and connect timeouts of 60 seconds each apply to every call made through this
        // class, including long file transfers, and ServerRedirectInterceptor runs on each of
        // them.
        client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ServerRedirectInterceptor())
                .build();
    }

    /**
     * Double-checked lazy creation: the outer null test skips locking once the object exists, and
     * the inner test under the lock stops two racing threads from each building a client.
     */
    public static OkHttpUtil getInstance() {
        if(instance == null) {
            synchronized (Object.class) {
                if(instance == null) {
                    instance = new OkHttpUtil();
                }
            }
        }
        return instance;
    }

    public void requestGet(final String url, final StringCallback callback) {
        final Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only the exception message reaches the caller, and that message may be null.
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status, including 4xx and 5xx, is passed to onSuccess as body text;
                // requestPost, by contrast, splits on isSuccessful.
                callback.onSuccess(response.body().string());
            }
        });
    }

    public void requestPost(final String url,
                            final Map<String, String> params, final StringCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // Each map entry becomes one form field; a null map throws before any request is sent.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        final FormBody body = builder.build();
        final Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means a 2xx status; otherwise the error body text, not an exception
                // message, goes to onError.
                if(response.isSuccessful()) {
                    callback.onSuccess(response.body().string());
                }else{
                    callback.onError(response.body().string());
                }
            }
        });
    }

    /**
     * 普通回调接口，一般用于处理小数据
     */
    public interface StringCallback {
        void onSuccess(String result);

        void onError(String errorinfo);
    }

    /**
     * 带进度的回调接口，一般用于处理文件
     */
    public interface ProgressCallback {
        void onSuccess(Response response);

        void onError(String errorinfo);

        /**
         * Called once per chunk with a value from 0 to 100, so the same percent can arrive several
         * times in a row.
         */
        void onProgress(int percent);
    }


    /**
     * 文件下载表单提交
     */
    public void downloadFile(final String url, final Map<String, String> params,
                             final String saveDir, final ProgressCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        FormBody body = builder.build();
        final Request request = new Request.Builder().url(url).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // contentLength is -1 when the server sends no length; that turns off progress
                // below and makes the final success test always pass.
                final long total = body.contentLength();
                long current = 0;
                InputStream is = body.byteStream();
                // saveDir is opened directly as the output file path, truncating any existing
                // file, rather than naming a directory to write into.
                FileOutputStream fos = new FileOutputStream(saveDir);
                byte[] buf = new byte[1024];
                int len;
                try {
                    // Reads in 1 KB chunks, so memory use stays fixed regardless of file size.
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        final long finalCurrent = current;
                        // An unknown length (-1, as with chunked encoding) reports no progress.
                        if (total > 0) {
                            // Example: total 10240 and current 3072 give 3072*100/10240 = 30;
                            // multiplying before dividing keeps integer precision.
                            callback.onProgress((int) (finalCurrent * 100 / total));
                        }
                    }
                } finally {
                    // Closing in finally releases the file and the connection even if a read or
                    // write throws; the exception then leaves onResponse and onSuccess is not
                    // called.
                    fos.close();
                    body.close();
                }
                // Example: total 5000 and a stream that ends at 5000 bytes gives onSuccess, while
                // an end at 4000 runs neither callback; with total -1 any count passes. The
                // response handed on already has its body closed, so only status and headers
                // remain usable.
                if (current >= total) {
                    callback.onSuccess(response);
                }
            }
        });
    }

    /**
     * 单个文件上传表单提交
     * @param formData 表单中的文件名
     */
    public void uploadFile(final String url, String filePath, String fileName,
                           String formData, final ProgressCallback callback) {
        // The multipart part is named IMAGES and uses formData as its filename; the file is sent
        // as application/octet-stream, wrapped so that its writes report progress.
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        UploadRequestBody progressBody = new UploadRequestBody(body, callback);
        MultipartBody multipartBody = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("IMAGES", formData, progressBody)
                .build();
        Request request = new Request.Builder().url(url).post(multipartBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Called for any HTTP status; the receiver holds the response and must read or
                // close its body.
                callback.onSuccess(response);
            }
        });
    }


    /**
     * Delegates length and type to the wrapped body and reroutes its bytes through a counting sink
     * that reports upload percent to the listener on the writing thread.
     */
    private class UploadRequestBody extends RequestBody {
        private RequestBody body;
        private ProgressCallback listener;
        private BufferedSink sink;

        UploadRequestBody(RequestBody body, ProgressCallback listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Nullable
        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            // A new counting sink is built on each writeTo call, so a repeated write starts its
            // count again from zero.
            this.sink = Okio.buffer(sink(sink));
            body.writeTo(this.sink);
            this.sink.flush();
        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                long uploaded = 0;
                long contentLength = 0;

                @Override
                public void write(@NonNull Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The length is fetched on the first write and cached. Example: a 2000-byte
                    // file with 500 bytes written reports (500/2000)*100 = 25.
                    if (contentLength == 0) {
                        contentLength = contentLength();
                    }
                    uploaded += byteCount;
                    listener.onProgress((int) ((uploaded * 1.0 / contentLength) * 100));
                }
            };
        }
    }

    //////////////////////////////////////////////////////////////////////////////
    //多文件上传

    /**
     * 构建可上传多个文件的RequestBody
     * @param list 文件列表
     */
    private RequestBody buildMultipartBody(List<String> nameList, List<File> list){
        // Precondition: list must hold at least nameList.size() files, because the loop bound
        // comes from nameList while files are read from list by the same index; otherwise get
        // throws IndexOutOfBoundsException.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < nameList.size(); i++) {
            File file = list.get(i);
            String fileName = file.getName();
            // Each part's content type is guessed from its file name instead of being fixed.
            final String fileType = guessContentType(fileName);
            String name = "IMAGES";
            RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
            builder.addFormDataPart(name, fileName, body);
        }
        return builder.build();
    }

    /**
     * 构建可上传多个文件的Request
     * @param list 文件列表
     * @param url  上传地址
     */
    private Request buildMultipartRequest(String url, List<String> nameList, List<File> list){
        Request.Builder request = new Request.Builder();
        request.url(url).post(buildMultipartBody(nameList,list));
        return request.build();
    }


    /**
     * Sends all files in one multipart request with no progress reporting; as in requestGet, any
     * HTTP status goes to onSuccess with the body text.
     */
    public void uploadFiles(String url, List<String> nameList, List<File> fileList, final StringCallback callback) {
        Call call = client.newCall(buildMultipartRequest(url,nameList,fileList));
        call.enqueue(new Callback() {
                         @Override
                         public void onFailure(Call call, IOException e) {
                             callback.onError(e.getMessage());
                         }

                         @Override
                         public void onResponse(Call call, final Response response) throws IOException {
                             callback.onSuccess(response.body().string());
                         }
                    }
        );

    }

    /**
     * Uses the JDK's file-name map, which matches on the name's extension; names it does not know
     * fall back to application/octet-stream.
     */
    private static String guessContentType(String fileName) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(fileName);
        if (contentType == null) {
            return "application/octet-stream";
        }
        return contentType;
    }
}
