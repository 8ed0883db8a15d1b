// AndEngine stand-in: the modifiers here ignore it.
package org.andengine.util.modifier.ease;

public class EaseCubicInOut {
	public static EaseCubicInOut getInstance() { return new EaseCubicInOut(); }
}
