/*
 * Callback that reports transfer progress as a percentage together with the done and total counts.
 */
package listener;

/**
 * 上传/下载进度回调
 */
public interface ProgressListener {
    void onProgress(int percent, long done, long total);
}
