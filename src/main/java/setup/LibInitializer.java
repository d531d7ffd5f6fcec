package setup;

/**
 * 其余三方库的初始化入口（EventBus、网络、换肤与工具库由 App 初始化）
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

    public void init() {
    }
}
