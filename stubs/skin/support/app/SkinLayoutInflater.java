/* Stand-in for skin-support's skin.support.app.SkinLayoutInflater: a view inflater the manager keeps. */
package skin.support.app;

public interface SkinLayoutInflater {
}
