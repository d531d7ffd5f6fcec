/* Stand-in for skin-support's skin.support.app.SkinCardViewInflater: the stand-in re-skins through night mode, so it adds no views of its own. */
package skin.support.app;


public class SkinCardViewInflater implements SkinLayoutInflater {
}
