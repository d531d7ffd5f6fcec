/*
 * Keeps one loading dialog per Activity instance in a process-wide singleton. showDialog looks up
 * or creates the dialog under a key built from the activity, then shows it unless the activity is
 * finishing or destroyed. dismissDialog rebuilds the same key, cancels the dialog and drops the
 * cache entry. The shared dialog field and the map are used only inside synchronized methods or
 * through them.
 */
package com.telmenix.aimeng.view;

import android.app.Activity;

import com.telmenix.aimeng.R;
import com.telmenix.aimeng.base.ResponseCallback;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import log.Logger;

/**
 * Singleton keeping one loading dialog per Activity, held through soft references so memory
 * pressure can release it.
 */
public class LoadingDialogManager {

    /**
     * Holds the last dialog looked up or created. It is shared across calls, which is why the
     * methods that touch it are synchronized.
     */
    private LoadingDialog dialog;

    private HashMap<String, SoftReference<LoadingDialog>> dialogCache = new HashMap<>();

    private LoadingDialogManager() {
        dialogCache = new HashMap<>();
    }

    public static LoadingDialogManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    private static class InstanceHolder {
        private final static LoadingDialogManager instance = new LoadingDialogManager();
    }

    public synchronized void showWithMessage(Activity activity, String message) {
        showDialog(activity, message, false);
    }
    /**
     * A null activity returns without doing anything. Otherwise this shows the resource loading
     * text, not cancelable, through the synchronized path.
     */
    public void showLoading(Activity activity){
        if(activity==null){
            return;
        }
        showWithMessage(activity,activity.getString(R.string.loading_text));
    }
    public synchronized void showDialog(final Activity activity, String message, boolean cancelAble) {
        // Keyed by the activity instance, so a recreated activity gets a dialog of its own.
        final String key = activity.getClass().getSimpleName() + "@" + System.identityHashCode(activity);
        // Cleared first so that a dialog from a previous call for another activity is never reused
        // here.
        dialog = null;
        if (dialogCache.containsKey(key)) {
            SoftReference<LoadingDialog> softReference = dialogCache.get(key);
            // A soft reference the collector has cleared counts as a miss. A new dialog is then
            // created and its entry replaces the old one.
            if (null != softReference && null != softReference.get()) {
                dialog = softReference.get();
            }
        }
        if (dialog == null) {
            dialog = new LoadingDialog(activity);
            // When the dialog reports it was dismissed, this routes back through dismissDialog for
            // the same activity, which removes its cache entry.
            dialog.setDismissCallback(new ResponseCallback() {
                @Override
                public void onResult(Object object) {
                    dismissDialog(activity);
                }
            });
            SoftReference<LoadingDialog> reference = new SoftReference<>(dialog);
            dialogCache.put(key, reference);
        }
        /*判断页面是否被销毁了，如果处于如下逻辑分支时，不弹出dialog*/
        if (activity.isFinishing() || activity.isDestroyed()) {
            dismissDialog(activity);
            return;
        }
        // If the dialog is already visible, it is cancelled and shown again. Exceptions from
        // showing are logged rather than thrown to the caller.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            } else {
                dialog.cancel();
                dialog.show();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
    /**
     * The key must be built exactly as in showDialog or the lookup misses. Cancel happens only
     * while the dialog is showing, but the entry is removed whenever its dialog is still
     * reachable.
     */
    public synchronized void dismissDialog(Activity activity) {
        String key = activity.getClass().getSimpleName() + "@" + System.identityHashCode(activity);
        if (dialogCache.containsKey(key)) {
            SoftReference<LoadingDialog> loadingSoftReference = dialogCache.get(key);
            if (null != loadingSoftReference && null != loadingSoftReference.get()) {
                dialog = loadingSoftReference.get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                    dialog = null;
                }
                dialogCache.remove(key);
            }
        }
    }
}
