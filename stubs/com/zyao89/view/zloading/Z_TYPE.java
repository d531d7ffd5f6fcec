/* Stand-in for ZLoading's com.zyao89.view.zloading.Z_TYPE (not served here). */
package com.zyao89.view.zloading;

public enum Z_TYPE {
    LEAF_ROTATE
}
