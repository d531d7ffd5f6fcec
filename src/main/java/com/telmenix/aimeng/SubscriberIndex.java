/*
 * Tells EventBus which classes take events and through which methods, so that registering an
 * object can read its handlers from a map rather than scanning the class by reflection. The static
 * block fills the map once, when the class loads, and getSubscriberInfo only reads it afterwards,
 * keyed by the exact class of the subscriber.
 */
package com.telmenix.aimeng;

import android.os.Message;

import com.telmenix.aimeng.activity.LikeActivity;
import com.telmenix.aimeng.activity.SortActivity;
import com.telmenix.aimeng.base.EventType;
import com.telmenix.aimeng.base.YHBaseLayout;
import com.telmenix.aimeng.event.CourseEvent;
import com.telmenix.aimeng.module.course.CourseActivity;
import com.telmenix.aimeng.module.location.LocationActivity;
import com.telmenix.aimeng.module.main.fragment.HomeFragment;
import com.telmenix.aimeng.module.main.fragment.MineFragment;
import com.telmenix.aimeng.module.main.fragment.RoomListFragment;
import com.telmenix.aimeng.module.pay.PayActivity;
import com.telmenix.library.event.LocationEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class SubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; a second entry for the same class would replace the first, since
     * putSubscriberInfo uses a plain put.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO_MAP;

    static {
        SUBSCRIBER_INFO_MAP = new HashMap<>();

        // EventBus finds each listed method by its name and event type, so renaming a handler or
        // changing its parameter type needs the matching entry here changed too.
        putSubscriberInfo(new SimpleSubscriberInfo(YHBaseLayout.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onMessageEvent", EventType.Type.class, ThreadMode.MAIN),
        }));

        // Entries without a ThreadMode use EventBus's default, POSTING, which runs the handler on
        // whatever thread posted the Message; the MAIN entries are delivered on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(SortActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceive", Message.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLocationEvent", LocationEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceive", Message.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(CourseActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onCourseLessonEvent", CourseEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LikeActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceive", Message.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LocationActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLocationEvent", LocationEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MineFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceive", Message.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(PayActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onReceive", Message.class),
        }));

    }

    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        // Uses the class that the info reports as its key, so the key always matches the entry it
        // points to.
        SUBSCRIBER_INFO_MAP.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed, which EventBus takes as having no index entry for
        // that class.
        SubscriberInfo info = SUBSCRIBER_INFO_MAP.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
