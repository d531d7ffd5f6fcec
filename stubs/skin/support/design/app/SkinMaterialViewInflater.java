/* Stand-in for skin-support's skin.support.design.app.SkinMaterialViewInflater: the stand-in re-skins through night mode, so it adds no views of its own. */
package skin.support.design.app;

import skin.support.app.SkinLayoutInflater;
public class SkinMaterialViewInflater implements SkinLayoutInflater {
}
