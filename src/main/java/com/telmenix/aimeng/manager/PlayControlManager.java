/*
 * Holds at most one PlayControlListener in a lazily created singleton. Calling register replaces
 * any earlier listener and unregister clears it, so the manager only ever holds the page that
 * registered last.
 */
package com.telmenix.aimeng.manager;

/**
 * 播放控制：记录正在播放的页面（开始播放时注册，暂停或退出时注销）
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

    public void register(PlayControlListener listener) {
        this.listener = listener;
    }

    public void unregister() {
        listener = null;
    }
}
