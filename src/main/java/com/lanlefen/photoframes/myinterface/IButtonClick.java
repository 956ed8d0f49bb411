/*
 * Single-method listener notified through onUpButtonClick, with no arguments passed.
 */
package com.lanlefen.photoframes.myinterface;

public interface IButtonClick {
	public void onUpButtonClick();
}
