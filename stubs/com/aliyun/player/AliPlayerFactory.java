/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory. The player is a device:
 * this one decodes and renders nothing. It keeps its source, state and listeners, reports prepared
 * after prepare(), and while started reports its position through onInfo every second until the
 * (fixed) duration is reached, then completion.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    /**
     * Every source lasts these 60 seconds in this stub, whereas the SDK reports the duration of
     * the actual media.
     */
    public static final int DURATION_MS = 60_000;

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    static final int IDLE = 0, PREPARED = 2, STARTED = 3, PAUSED = 4, STOPPED = 5, COMPLETION = 6;

    private static class StandInPlayer implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private UrlSource source;
        private int state = IDLE;
        private long position;
        private long startedAt;
        private OnCompletionListener onCompletion;
        private OnPreparedListener onPrepared;
        private OnRenderingStartListener onRenderingStart;
        private OnSeekCompleteListener onSeekComplete;
        private OnStateChangedListener onStateChanged;
        private OnInfoListener onInfo;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (state != STARTED) return;
                long now = currentPosition();
                if (now >= DURATION_MS) {
                    position = DURATION_MS;
                    setState(COMPLETION);
                    if (onCompletion != null) onCompletion.onCompletion();
                    return;
                }
                if (onInfo != null) {
                    onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, now));
                    onInfo.onInfo(new InfoBean(InfoCode.BufferedPosition, DURATION_MS));
                }
                handler.postDelayed(this, 1000);
            }
        };

        private long currentPosition() {
            return state == STARTED ? position + SystemClock.uptimeMillis() - startedAt : position;
        }

        private void setState(int newState) {
            state = newState;
            if (onStateChanged != null) onStateChanged.onStateChanged(newState);
        }

        /**
         * Both do nothing here, while the SDK draws decoded frames onto the given surface.
         */
        @Override public void setDisplay(SurfaceHolder holder) { }
        @Override public void redraw() { }
        @Override public void setDataSource(UrlSource source) { this.source = source; }

        @Override
        public void prepare() {
            if (source == null || source.getUri() == null) return;
            position = 0;
            handler.post(() -> {
                setState(PREPARED);
                if (onPrepared != null) onPrepared.onPrepared();
            });
        }

        @Override
        public void start() {
            if (state == IDLE || state == STARTED || state == STOPPED) return;
            if (state == COMPLETION) position = 0;
            startedAt = SystemClock.uptimeMillis();
            setState(STARTED);
            if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            handler.removeCallbacks(tick);
            handler.post(tick);
        }

        @Override
        public void pause() {
            if (state != STARTED) return;
            position = currentPosition();
            handler.removeCallbacks(tick);
            setState(PAUSED);
        }

        @Override
        public void stop() {
            position = currentPosition();
            handler.removeCallbacks(tick);
            setState(STOPPED);
        }

        @Override
        public void release() {
            handler.removeCallbacks(tick);
            state = IDLE;
        }

        @Override
        public void seekTo(long to) {
            position = Math.max(0, Math.min(to, DURATION_MS));
            startedAt = SystemClock.uptimeMillis();
            if (onSeekComplete != null) handler.post(() -> onSeekComplete.onSeekComplete());
        }

        @Override public MediaInfo getMediaInfo() { return state == IDLE ? null : new MediaInfo(DURATION_MS); }
        @Override public long getDuration() { return state == IDLE ? 0 : DURATION_MS; }
        @Override public float getSpeed() { return 1.0f; }
        @Override public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
        /**
         * The listener is dropped, so no error is ever reported in this stub, while the SDK calls
         * it when playback fails.
         */
        @Override public void setOnErrorListener(OnErrorListener l) { }
        @Override public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
        @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { }
        @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { onRenderingStart = l; }
        @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { }
        @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { onSeekComplete = l; }
        @Override public void setOnStateChangedListener(OnStateChangedListener l) { onStateChanged = l; }
        @Override public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    }
}
