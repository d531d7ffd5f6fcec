/* Stand-in for TouchEffects' com.lky.toucheffectsmodule.types.TouchEffectsWholeType (not served here). */
package com.lky.toucheffectsmodule.types;

public enum TouchEffectsWholeType {
    NONE, SCALE, RIPPLE
}
