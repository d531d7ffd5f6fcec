/*
 * Single-method callback invoked when a pull-to-refresh completes its gesture.
 */
package callback;

/**
 * 下拉刷新回调
 */
public interface RefreshCallback {
    void onRefresh();
}
