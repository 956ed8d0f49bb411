/*
 * Listener for the touch stages of an AndEngine Sprite (down, move, move out, up, click), where
 * each callback receives a Sprite and returns one.
 */
package com.lanlefen.photoframes.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	public Sprite onDown(Sprite object);

	public Sprite onMove(Sprite object);

	public Sprite onMoveOut(Sprite object);

	public Sprite onUp(Sprite object);

	public Sprite onClick(Sprite object);
}
