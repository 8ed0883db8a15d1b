// AndEngine stand-in: the modifiers here ignore it.
package org.andengine.util.modifier.ease;

public class EaseElasticOut {
	public static EaseElasticOut getInstance() { return new EaseElasticOut(); }
}
