package setup;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class EventBusUtils {

  public static void installIndex(SubscriberInfoIndex index) {
    org.greenrobot.eventbus.EventBus.builder().addIndex(index).installDefaultEventBus();
  }

  /**
   * 发送非赖eventbus
   */
  public static void post(Object obj) {
    org.greenrobot.eventbus.EventBus.getDefault().post(obj);
  }

  /**
   * 注册EventBus
   */
  public static void registerIfNeeded(Object obj) {
    // register is called only when isRegistered is false for obj, and unregister below only when it is true.
    if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(obj)) {
      org.greenrobot.eventbus.EventBus.getDefault().register(obj);
    }
  }

  /**
   * 解除注册
   */
  public static void unregisterIfNeeded(Object obj) {
    if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(obj)) {
      org.greenrobot.eventbus.EventBus.getDefault().unregister(obj);
    }
  }

  /**
   * 发送黏性事件
   */
  public static void postSticky(Object obj) {
    org.greenrobot.eventbus.EventBus.getDefault().postSticky(obj);
  }
}
