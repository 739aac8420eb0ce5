/*
 * Shows the emulator layout and passes the intent's file path to Emulator; the activity stays open
 * only if that load succeeds.
 */
package com.garteza.nes;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.classic.nes.supergame.fc.moregame64.R;

public class EmulatorActivity extends Activity
{
	private Emulator mEmulator = new Emulator();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.emulator);
		Uri rom = getIntent().getData();
		// A missing data URI short-circuits before getPath, so no URI and a rejected file end the
		// same way: a long toast, then finish.
		if (rom == null || !mEmulator.loadRom(rom.getPath()))
		{
			Toast.makeText(this, R.string.load_rom_failed, Toast.LENGTH_LONG).show();
			finish();
		}
	}
}
