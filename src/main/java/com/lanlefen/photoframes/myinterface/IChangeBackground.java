/*
 * Receives a background choice, given either as an int color or as an image URL string.
 */
package com.lanlefen.photoframes.myinterface;

public interface IChangeBackground {
	public void onColorClick(int color);

	public void onImageClick(String url);
}
