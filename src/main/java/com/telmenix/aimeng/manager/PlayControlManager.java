package com.telmenix.aimeng.manager;

/**
 * 播放控制：当前播放页面注册后，可从外部暂停或继续播放
 */
public class PlayControlManager {

    public interface PlayControlListener {
        void pause();

        void play();
    }

    private PlayControlListener listener;

    public static PlayControlManager getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final PlayControlManager INSTANCE = new PlayControlManager();
    }

    private PlayControlManager() {
    }

    public void bind(PlayControlListener listener) {
        this.listener = listener;
    }

    public void unbind() {
        listener = null;
    }

    public void register(PlayControlListener listener) {
        bind(listener);
    }

    public void unregister() {
        unbind();
    }

    public void pause() {
        if (listener != null) listener.pause();
    }

    public void play() {
        if (listener != null) listener.play();
    }
}
