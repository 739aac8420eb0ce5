package com.garteza;

import android.os.Environment;

public class Constants {

	// If this file is not on the SD card, it is copied there from the assets.
	public static final String SDCARD_ROM_DIR = "/arcadegame/fcroms";
	/**
	 * Resolved once when the class loads, so the storage root is fixed at that moment.
	 */
	public static final String SDCARD_ROM_DIR_RUN = Environment.getExternalStorageDirectory() + SDCARD_ROM_DIR;
	// from assets
	public static final String ASSETS_ROM_NAME = "n64in1.nes";
	public static final String SDCARD_ROM_NAME ="n64in1.nes";

}
