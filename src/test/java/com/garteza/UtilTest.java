/*
 * Checks Util's copy step against external storage: a missing ROM is copied from the assets, and
 * an existing one is left unchanged.
 */
package com.garteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class UtilTest
{
	/**
	 * Builds the target from the storage root, the ROM folder and the asset's file name, the place
	 * both tests expect Util to write.
	 */
	private File rom()
	{
		return new File(Environment.getExternalStorageDirectory() + Constants.SDCARD_ROM_DIR, Constants.ASSETS_ROM_NAME);
	}

	@Test
	public void copiesTheBundledGameToExternalStorage() throws Exception
	{
		new Util(RuntimeEnvironment.getApplication()).copyAssetsfileToSDcard();
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/assets", Constants.ASSETS_ROM_NAME)), Files.readAllBytes(rom().toPath()));
	}

	@Test
	public void leavesAGameThatIsAlreadyThere() throws Exception
	{
		// The folder may not exist yet, so it is made before the decoy is written.
		rom().getParentFile().mkdirs();
		// Content unlike the asset, so an overwrite would fail the equality below.
		Files.write(rom().toPath(), "mine".getBytes());
		new Util(RuntimeEnvironment.getApplication()).copyAssetsfileToSDcard();
		assertEquals("mine", new String(Files.readAllBytes(rom().toPath())));
	}
}
