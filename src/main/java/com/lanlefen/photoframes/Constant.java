/*
 * Touch action codes equal to MotionEvent's down and up values, plus a feedback address.
 */
package com.lanlefen.photoframes;

public class Constant {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final String EMAIL_FEEDBACK = "feedback@mail.example";
	
}
