// AndEngine stand-in.
package org.andengine.entity.modifier;

public class LoopEntityModifier extends SequenceEntityModifier {
	/**
	 * Both listeners are dropped here; AndEngine calls them as loops start and finish.
	 */
	public LoopEntityModifier(Object pListener, int pLoopCount, Object pLoopListener, IEntityModifier pModifier) {
		super(pLoopCount, pModifier);
	}
}
