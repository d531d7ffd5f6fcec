/* Stand-in for skin-support's skin.support.app.SkinAppCompatViewInflater: the stand-in re-skins through night mode, so it adds no views of its own. */
package skin.support.app;


public class SkinAppCompatViewInflater implements SkinLayoutInflater {
}
