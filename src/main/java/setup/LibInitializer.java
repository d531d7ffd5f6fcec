/*
 * Lazily created singleton whose init sets a default pull-to-refresh header for every
 * SmartRefreshLayout in the process.
 */
package setup;

import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * 其余三方库的初始化（EventBus、网络、换肤与工具库由 App 初始化）
 */
public class LibInitializer {

    public static LibInitializer getInstance() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final LibInitializer INSTANCE = new LibInitializer();
    }

    private LibInitializer() {
    }

    /**
     * 下拉刷新的默认头部：没有头部时 SmartRefreshLayout 不会刷新
     */
    public void init() {
        // The creator runs for each refresh layout that has no header of its own, and wraps a new
        // ProgressBar made with that layout's context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new ProgressBar(context)));
    }
}
