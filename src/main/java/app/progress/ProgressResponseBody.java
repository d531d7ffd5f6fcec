/*
 * Wraps a response body so that reading it reports download progress to a ProgressListener. The
 * total comes from the body's contentLength or, when that is unknown, from the Content-Range
 * header, and it also becomes the length this body reports. source() wraps the delegate's source
 * once in a counting forwarding source. Each read updates the byte count and calls the listener
 * under the same rising-percent, 50 ms throttle used for uploads.
 */
package app.progress;

import listener.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private static final int PROGRESS_INTERVAL_MS = 50;
    private final ResponseBody body;
    private volatile ProgressListener progressListener;
    private BufferedSource source;
    /**
     * -1 means unknown; the reading source may replace it with the final byte count at end of
     * stream, which also changes contentLength().
     */
    private long totalBytes;

    public ProgressResponseBody(Response response, ProgressListener progressListener) {
        this.body = response.body();
        this.progressListener = progressListener;
        if (body != null) {
            totalBytes = body.contentLength();
        }
        if (totalBytes == -1) {
            totalBytes = parseContentLength(response);
        }
    }


    /**
     * Example: "bytes 200-999/5000" yields the text between the space and the slash, "200-999", so
     * 999 - 200 + 1 = 800, the size of this range rather than of the whole file. A missing or
     * malformed header throws inside the try and yields -1.
     */
    private long parseContentLength(Response response) {
        try {
            String range = response.header("Content-Range");
            String lengthUnit = "/";
            int unitIndex = range.indexOf(lengthUnit);
            int startIndex = range.indexOf(" ");
            String hyphen = "-";
            String[] bytes = range.substring(startIndex + 1, unitIndex).split(hyphen);
            long start = Long.parseLong(bytes[0]);
            long end = Long.parseLong(bytes[1]);
            return end - start + 1;
        } catch (Exception e) {
        }
        return -1;
    }

    @Override
    public long contentLength() {
        return totalBytes;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached so every reader shares one counting source and the byte totals
        // accumulate across reads.
        if (null == source) {
            // 包装完成的BufferedSource
            // 通过该 Source 监听流的处理
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {

        return new ForwardingSource(source) {

            /** 当前读取字节数 */
            long bytesRead = 0L;

            //刷新进度间距时间
            long lastUpdateTime;

            //上次进度百分比
            private int lastPercent;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytes = super.read(sink, byteCount);
                if (bytes == -1) {
                    // With an unknown length, end of stream sets the total to the bytes read, so
                    // the final percent is 100.
                    if (totalBytes == -1) {
                        totalBytes = bytesRead;
                    }
                } else {
                    bytesRead += bytes;
                }
                // While the total is still -1 the percent is negative and nothing is reported; a
                // total of 0 counts as complete.
                int percent = totalBytes == 0 ? 100 : (int) (100L * bytesRead / totalBytes);
                if (percent > lastPercent) {
                    if (percent < 100) {
                        long now = System.currentTimeMillis();
                        long interval = now - lastUpdateTime;
                        if (interval < PROGRESS_INTERVAL_MS) {
                            return bytes;
                        }
                        lastUpdateTime = now;
                    }
                    lastPercent = percent;
                    notifyProgress(lastPercent, bytesRead, totalBytes);
                }
                return bytes;
            }
        };
    }

    private void notifyProgress(int percent, long bytesRead, long totalBytes) {
        if (null == progressListener) {
            return;
        }
        progressListener.onProgress(percent, bytesRead, totalBytes);
    }
}
