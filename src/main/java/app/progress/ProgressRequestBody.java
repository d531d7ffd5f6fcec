/*
 * Wraps a RequestBody so that writing it reports upload progress to a ProgressListener as percent,
 * bytes written and total. writeTo routes bytes through a counting forwarding sink, except writes
 * into an in-memory Buffer, which pass straight through. Reports fire only when the percent rises
 * and, below 100, at most once per PROGRESS_INTERVAL_MS.
 */
package app.progress;

import listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    public static final int PROGRESS_INTERVAL_MS = 50;
    private final RequestBody body;
    private final ProgressListener progressListener;
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody body, ProgressListener progressListener) {
        this.body = body;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        if (sink instanceof Buffer) {
            // 写入内存缓冲区时不统计进度
            body.writeTo(sink);
        } else {
            //代理sink，监听该方法的读取速率
            //写入ProgressListener并代理sink，方便监听进度
            bufferedSink = Okio.buffer(wrapSink(sink));
            body.writeTo(bufferedSink);
            // 必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        }

    }

    /**
     * Returns the wrapped body itself; writing it directly reports no progress.
     */
    public RequestBody getDelegate() {
        return body;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            // 当前写入字节数
            long bytesWritten = 0L;
            // 总字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;
            //刷新进度间距时间
            long lastUpdateTime;
            //上次进度百分比
            private int lastPercent;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is read on the first write and cached for later writes.
                if (0 == totalBytes) {
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                // Example: totalBytes 2000 and bytesWritten 1500 give 75. That value is reported
                // only if it exceeds the last percent and at least 50 ms have passed;
                // lastUpdateTime starts at 0, so the first rise always passes. 100 skips the time
                // check, so completion is reported once.
                int percent = (int) (100L * bytesWritten / totalBytes);
                if (percent <= lastPercent) {
                    return;
                } else {
                    if (percent < 100) {
                        long now = System.currentTimeMillis();
                        long interval = now - lastUpdateTime;
                        if (interval < PROGRESS_INTERVAL_MS) {
                            return;
                        }
                        lastUpdateTime = now;
                    }
                }
                lastPercent = percent;
                notifyProgress(lastPercent, bytesWritten, totalBytes);
            }
        };
    }

    private void notifyProgress(int percent, long bytesWritten, long totalBytes) {
        if (null == progressListener) {
            return;
        }
        progressListener.onProgress(percent, bytesWritten, totalBytes);
    }
}
