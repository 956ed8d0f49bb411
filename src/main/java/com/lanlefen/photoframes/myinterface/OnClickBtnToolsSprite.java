/*
 * Listener for sprite tool buttons where zoom, rotation and flip pass their scale, angle or flip
 * values, while color, crop and effects pass nothing.
 */
package com.lanlefen.photoframes.myinterface;

public interface OnClickBtnToolsSprite {
	public void OnZoomClick(float pScaleX, float pScaleY, float pAngle);

	public void OnRotationClick(float pAngle);

	public void OnFlipClick(boolean pFlipX, boolean pFlipY);
	
	public void OnColorClick();
	
	public void OnCropClick();
	
	public void OnEffectsClick();
}
