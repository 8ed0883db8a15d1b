// AndEngine stand-in.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {
	private final ArrayList<TMXObjectGroupProperty> mTMXObjectGroupProperties = new ArrayList<>();
	private final ArrayList<TMXObject> mTMXObjects = new ArrayList<>();

	public ArrayList<TMXObjectGroupProperty> getTMXObjectGroupProperties() { return mTMXObjectGroupProperties; }
	public ArrayList<TMXObject> getTMXObjects() { return mTMXObjects; }
}
