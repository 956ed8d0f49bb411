/*
 * Listener for the two answers of a delete dialog, with one no-argument callback each.
 */
package com.lanlefen.photoframes.myinterface;

public interface IDialogDelete {
	public void OnYesClick();

	public void OnNoClieck();
}
