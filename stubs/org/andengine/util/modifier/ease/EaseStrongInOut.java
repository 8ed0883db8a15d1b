// AndEngine stand-in: the modifiers here ignore it.
package org.andengine.util.modifier.ease;

public class EaseStrongInOut {
	public static EaseStrongInOut getInstance() { return new EaseStrongInOut(); }
}
