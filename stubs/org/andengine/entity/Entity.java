// AndEngine stand-in.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Nothing is drawn: it only keeps position, scale, alpha, rotation, visibility, z-order, children,
 * modifiers and update handlers, while AndEngine's Entity also renders itself and its children.
 */
public class Entity {
	protected float mX, mY, mScaleX = 1, mScaleY = 1, mAlpha = 1, mRotation;
	protected boolean mVisible = true;
	protected int mZIndex;
	protected Entity mParent;
	protected final ArrayList<Entity> mChildren = new ArrayList<>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<>();

	public Entity() { }
	public Entity(float pX, float pY) { setPosition(pX, pY); }

	public float getX() { return mX; }
	public float getY() { return mY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getScaleX() { return mScaleX; }
	public void setScale(float pScale) { mScaleX = mScaleY = pScale; }
	public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public float getRotation() { return mRotation; }
	public void setRotation(float pRotation) { mRotation = pRotation; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public int getZIndex() { return mZIndex; }
	public void setZIndex(int pZIndex) { mZIndex = pZIndex; }
	public Entity getParent() { return mParent; }
	public ArrayList<Entity> getChildren() { return mChildren; }
	public void sortChildren() { mChildren.sort(Comparator.comparingInt(Entity::getZIndex)); }
	public void registerEntityModifier(IEntityModifier pModifier) { mEntityModifiers.add(pModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }
	public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }

	public void attachChild(Entity pEntity) {
		if (pEntity.mParent != null) {
			throw new IllegalStateException("already has a parent");
		}
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
		}
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for (IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
