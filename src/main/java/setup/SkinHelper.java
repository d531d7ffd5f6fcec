package setup;

import android.app.Application;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.app.SkinCardViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.design.app.SkinMaterialViewInflater;

public class SkinHelper {

  public static SkinHelper getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Run this before loadSkin or resetSkin, which both reach the manager through
   * SkinCompatManager.getInstance(). Status bar and window background are left out of skinning for
   * the whole app.
   */
  public void init(Application application) {
    SkinCompatManager.withoutActivity(application)
        .addInflater(new SkinAppCompatViewInflater())
        // base support AppCompat <v7>
        .addInflater(new SkinMaterialViewInflater())
        // optional support Material Design <Design>
        .addInflater(new SkinConstraintViewInflater())
        // optional support ConstraintLayout <constraint-layout>
        .addInflater(new SkinCardViewInflater())
        // optional support CardView <CardView>
        .setSkinStatusBarColorEnable(false)// [全局]关闭对状态栏着色功能
        .setSkinWindowBackgroundEnable(false)// [全局]关闭对窗口背景着色功能
        .loadSkin();
  }

  private static final class Holder {
    private static final SkinHelper INSTANCE = new SkinHelper();
  }

  private SkinHelper() {
  }

  /**
   * @param skinName skin name passed to the loader
   * @param prefixBuildIn true loads with the prefix build-in strategy, false with the build-in one
   */
  public void loadSkin(String skinName, boolean prefixBuildIn) {
    if (prefixBuildIn) {
      SkinCompatManager.getInstance().loadSkin(skinName, SkinCompatManager.SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN);
    } else {
      SkinCompatManager.getInstance().loadSkin(skinName, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);
    }
  }

  /**
   * restore default seeting
   */
  public void resetSkin() {
    SkinCompatManager.getInstance().restoreDefaultTheme();
  }
}
