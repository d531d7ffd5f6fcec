package com.telmenix.aimeng.activity;

import com.telmenix.aimeng.bean.YuYueBean;
import com.telmenix.aimeng.utils.ToastUtils2;

/**
 * Marks the reserved live in the list and shows the server message.
 */
class ReserveUpdater implements Runnable {
    final ReserveCallback callback;
    final YuYueBean bean;

    ReserveUpdater(ReserveCallback callback, YuYueBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Marking isreserve = 1 once the server accepts makes later taps show the already-reserved
        // toast instead of sending another request.
        if (bean.getStatus() == 200) {
            callback.activity.liveList.get(callback.position).setIsreserve(1);
        }
        callback.activity.liveAdapter.notifyDataSetChanged();
        ToastUtils2.showCustomToast(callback.activity.getApplicationContext(), "预约" + bean.getMsg());
    }
}
