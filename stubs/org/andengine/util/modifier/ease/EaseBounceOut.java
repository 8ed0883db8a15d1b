// AndEngine stand-in: the modifiers here ignore it.
package org.andengine.util.modifier.ease;

public class EaseBounceOut {
	public static EaseBounceOut getInstance() { return new EaseBounceOut(); }
}
