/*
 * Stand-in for the Aliyun player SDK's com.aliyun.player.IPlayer (not served here): the calls and
 * listener types the app uses. The stand-in player renders nothing (see AliPlayerFactory).
 */
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {
    void setDisplay(SurfaceHolder holder);
    void redraw();
    void setDataSource(UrlSource source);
    void prepare();
    void start();
    void pause();
    void stop();
    void release();
    void seekTo(long position);
    MediaInfo getMediaInfo();
    long getDuration();
    float getSpeed();
    void setOnCompletionListener(OnCompletionListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnPreparedListener(OnPreparedListener l);
    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);
    void setOnRenderingStartListener(OnRenderingStartListener l);
    void setOnLoadingStatusListener(OnLoadingStatusListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnStateChangedListener(OnStateChangedListener l);
    void setOnInfoListener(OnInfoListener l);

    interface OnCompletionListener { void onCompletion(); }
    interface OnErrorListener { void onError(ErrorInfo errorInfo); }
    interface OnPreparedListener { void onPrepared(); }
    interface OnVideoSizeChangedListener { void onVideoSizeChanged(int width, int height); }
    interface OnRenderingStartListener { void onRenderingStart(); }
    interface OnLoadingStatusListener {
        void onLoadingBegin();
        void onLoadingEnd();
        void onLoadingProgress(int percent, float netSpeed);
    }
    interface OnSeekCompleteListener { void onSeekComplete(); }
    interface OnStateChangedListener { void onStateChanged(int newState); }
    interface OnInfoListener { void onInfo(InfoBean infoBean); }
}
