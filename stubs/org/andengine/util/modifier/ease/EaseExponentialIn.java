// AndEngine stand-in: the modifiers here ignore it.
package org.andengine.util.modifier.ease;

public class EaseExponentialIn {
	public static EaseExponentialIn getInstance() { return new EaseExponentialIn(); }
}
