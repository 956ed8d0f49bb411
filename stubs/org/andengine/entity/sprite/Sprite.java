/*
 * Stand-in for AndEngine, which no registry here serves: the Sprite type that IButtonSprite names.
 */
package org.andengine.entity.sprite;

public class Sprite {
}
