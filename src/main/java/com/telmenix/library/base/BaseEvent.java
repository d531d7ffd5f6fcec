/*
 * Serializable base type for the event classes, holding no state.
 */
package com.telmenix.library.base;

import java.io.Serializable;

public class BaseEvent implements Serializable {
}
