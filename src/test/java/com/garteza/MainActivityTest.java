/*
 * Runs the real launch path end to end: the manifest's launcher must be MainActivity, which must
 * copy the asset byte for byte, start EmulatorActivity on the copy and finish.
 */
package com.garteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garteza.nes.EmulatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void installsAndOpensTheBundledGame() throws Exception
	{
		// Constants fixed its storage root when it loaded, maybe in an earlier test: storage is pointed there, empty.
		String root = Constants.SDCARD_ROM_DIR_RUN.substring(0, Constants.SDCARD_ROM_DIR_RUN.length() - Constants.SDCARD_ROM_DIR.length());
		ShadowEnvironment.setExternalStorageDirectory(Paths.get(root));
		File rom = new File(Constants.SDCARD_ROM_DIR_RUN, Constants.SDCARD_ROM_NAME);
		// Without this delete, a copy left by an earlier test would stay, because Util keeps an
		// existing file, and the byte check would not prove a fresh copy; the false return for an
		// absent file is ignored.
		rom.delete();

		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).create().get();
		assertTrue(main.isFinishing());
		// The expected bytes come from the source asset by a path relative to the working
		// directory, so the test must run from the module folder.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", Constants.ASSETS_ROM_NAME)), Files.readAllBytes(rom.toPath()));

		// Robolectric records the started intent instead of launching it, so it is read back here
		// and the emulator is then built by hand.
		Intent game = shadowOf(main).getNextStartedActivity();
		assertEquals(EmulatorActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(Uri.fromFile(rom), game.getData());
		// setup runs create through resume; a finishing activity here would mean the emulator
		// refused the copied file.
		assertFalse(Robolectric.buildActivity(EmulatorActivity.class, game).setup().get().isFinishing());
	}
}
