/* Stand-in for skin-support's skin.support.constraint.app.SkinConstraintViewInflater: the stand-in re-skins through night mode, so it adds no views of its own. */
package skin.support.constraint.app;

import skin.support.app.SkinLayoutInflater;
public class SkinConstraintViewInflater implements SkinLayoutInflater {
}
