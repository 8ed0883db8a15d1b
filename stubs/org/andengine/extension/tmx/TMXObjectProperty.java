// AndEngine stand-in.
package org.andengine.extension.tmx;

public class TMXObjectProperty extends TMXObjectGroupProperty {
	public TMXObjectProperty(String pName, String pValue) { super(pName, pValue); }
}
