// AndEngine stand-in.
package org.andengine.extension.tmx;

import android.content.Context;
import android.util.Xml;

import java.io.InputStream;

import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.xmlpull.v1.XmlPullParser;

public class TMXLoader {
	private final Context mContext;

	/**
	 * Only the context is kept: no tileset textures are built, while AndEngine's loader uses the
	 * texture manager, options and buffer manager for them.
	 */
	public TMXLoader(Context pContext, TextureManager pTextureManager, TextureOptions pTextureOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		mContext = pContext;
	}

	public TMXTiledMap loadFromAsset(String pAssetPath) throws TMXLoadException {
		try (InputStream in = mContext.getAssets().open(pAssetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			TMXTiledMap map = new TMXTiledMap();
			int tileWidth = 0, tileHeight = 0;
			TMXObjectGroup group = null;
			TMXObject object = null;
			for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				String tag = parser.getName();
				if (event == XmlPullParser.END_TAG && tag.equals("object")) {
					object = null;
				}
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				switch (tag) {
				case "map":
					tileWidth = number(parser, "tilewidth");
					tileHeight = number(parser, "tileheight");
					break;
				case "layer":
					// Layers get only their pixel size and hold no tiles.
					TMXLayer layer = new TMXLayer(number(parser, "width") * tileWidth, number(parser, "height") * tileHeight);
					map.getTMXLayers().add(layer);
					map.attachChild(layer);
					break;
				case "objectgroup":
					map.getTMXObjectGroups().add(group = new TMXObjectGroup());
					break;
				case "object":
					group.getTMXObjects().add(object = new TMXObject(number(parser, "x"), number(parser, "y"), number(parser, "width"), number(parser, "height")));
					break;
				case "property":
					String name = parser.getAttributeValue(null, "name"), value = parser.getAttributeValue(null, "value");
					if (object != null) {
						object.getTMXObjectProperties().add(new TMXObjectProperty(name, value));
					} else {
						group.getTMXObjectGroupProperties().add(new TMXObjectGroupProperty(name, value));
					}
				}
			}
			return map;
		} catch (Exception e) {
			throw new TMXLoadException(e);
		}
	}

	private static int number(XmlPullParser pParser, String pName) { return (int) Float.parseFloat(pParser.getAttributeValue(null, pName)); }
}
