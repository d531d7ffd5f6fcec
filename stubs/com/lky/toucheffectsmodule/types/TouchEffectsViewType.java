/* Stand-in for TouchEffects' com.lky.toucheffectsmodule.types.TouchEffectsViewType (not served here). */
package com.lky.toucheffectsmodule.types;

public class TouchEffectsViewType {
    public static final String ALL = "ALL";
}
