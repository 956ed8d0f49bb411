/*
 * Static settings shared across the app: ad unit keys, storage folders, file names and asset
 * folder prefixes for frames and thumbnails. The two paths are not final, because MyFile.ini may
 * replace them at startup.
 */
package com.lanlefen.photoframes;

public class Config {
	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String keyAdmobFullBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_LanleFenPhotoFrames/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE = "PhotoShare.png";
	public static String NAME_PHOTO_SAVE = "Photo";
	public static String DEVELOPER = "Example Studio";

	public static String FOLDER_FRAME = "frame/frame";
	public static String FOLDER_FRAME_THUMB = "thumb/frame";
}
