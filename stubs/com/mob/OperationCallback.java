/* Stand-in for MobSDK's com.mob.OperationCallback (not served here). */
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
