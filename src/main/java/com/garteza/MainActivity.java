/*
 * Launcher activity with no screen of its own: Util, given this context, copies the bundled ROM to
 * external storage and starts the emulator on that copy.
 */
package com.garteza;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity
{
	// Installs the bundled game, opens it in the emulator and leaves, so Back from the game ends the app.
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Util util = new Util(this);
		util.copyAssetsfileToSDcard();
		util.runMame4allGame(Constants.SDCARD_ROM_NAME);
		finish();
	}
}
