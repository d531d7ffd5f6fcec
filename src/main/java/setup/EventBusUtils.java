package setup;

import index.EventBusIndex;

public class EventBusUtils {

  public static void sendRequest(EventBusIndex request) {
    org.greenrobot.eventbus.EventBus.d().a(request).d();
  }

  /**
   * 发送非赖eventbus
   */
  public static void post(Object obj) {
    org.greenrobot.eventbus.EventBus.f().d(obj);
  }

  /**
   * 注册EventBus
   */
  public static void registerIfNeeded(Object obj) {
    // e is called only when b is false for obj, and g below only when b is true.
    if (!org.greenrobot.eventbus.EventBus.f().b(obj)) {
      org.greenrobot.eventbus.EventBus.f().e(obj);
    }
  }

  /**
   * 解除注册
   */
  public static void unregisterIfNeeded(Object obj) {
    if (org.greenrobot.eventbus.EventBus.f().b(obj)) {
      org.greenrobot.eventbus.EventBus.f().g(obj);
    }
  }

  /**
   * 发送黏性事件
   */
  public static void postSticky(Object obj) {
    org.greenrobot.eventbus.EventBus.f().c(obj);
  }
}
