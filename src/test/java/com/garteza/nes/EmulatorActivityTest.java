/*
 * Drives EmulatorActivity through its lifecycle with good and bad ROM intents: the copied asset
 * must keep it open with its layout shown, and each bad file must close it with the load-failure
 * toast.
 */
package com.garteza.nes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.classic.nes.supergame.fc.moregame64.R;
import com.garteza.Constants;
import com.garteza.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class EmulatorActivityTest
{
	/**
	 * A null file gives an ACTION_VIEW intent with no data, the case where the activity never
	 * calls the emulator.
	 */
	private EmulatorActivity start(File rom)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, rom == null ? null : Uri.fromFile(rom));
		return Robolectric.buildActivity(EmulatorActivity.class, intent).setup().get();
	}

	@Test
	public void opensTheCopiedGame()
	{
		// Copy first, so a valid ROM sits at the path opened next.
		new Util(RuntimeEnvironment.getApplication()).copyAssetsfileToSDcard();
		EmulatorActivity activity = start(new File(Environment.getExternalStorageDirectory() + Constants.SDCARD_ROM_DIR, Constants.SDCARD_ROM_NAME));
		assertFalse(activity.isFinishing());
		// isShown also needs the window to be visible, which setup provides.
		assertTrue(activity.findViewById(R.id.emulator).isShown());
	}

	@Test
	public void refusesWhatIsNoGame() throws Exception
	{
		// Four failures, each hitting a different check: no URI, wrong magic bytes, a valid header
		// one byte short of its banks, and a file never written, which fails on open.
		File text = new File(Environment.getExternalStorageDirectory(), "text.nes");
		Files.write(text.toPath(), "no game".getBytes());
		byte[] game = Files.readAllBytes(Paths.get("src/main/assets", Constants.ASSETS_ROM_NAME));
		File cut = new File(Environment.getExternalStorageDirectory(), "cut.nes");
		Files.write(cut.toPath(), Arrays.copyOf(game, game.length - 1));
		File missing = new File(Environment.getExternalStorageDirectory(), "missing.nes");

		for (File rom : new File[] { null, text, cut, missing })
		{
			// Cleared on each pass, so a toast from an earlier case cannot satisfy the assertion.
			ShadowToast.reset();
			EmulatorActivity activity = start(rom);
			// The message names the failing case, "null" for the missing URI.
			assertTrue(String.valueOf(rom), activity.isFinishing());
			assertEquals(activity.getString(R.string.load_rom_failed), ShadowToast.getTextOfLatestToast());
		}
	}
}
