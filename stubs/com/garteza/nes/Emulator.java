/*
 * Stand-in for the NES emulator core (CPU, picture, sound, controls), which is not rebuilt here.
 * It only takes a ROM file: one in the iNES format that holds every bank its header counts.
 */
package com.garteza.nes;

import java.io.IOException;
import java.io.RandomAccessFile;

public class Emulator
{
	private byte[] mRom = null;

	public boolean loadRom(String path)
	{
		byte[] rom;
		try (RandomAccessFile file = new RandomAccessFile(path, "r"))
		{
			rom = new byte[(int) file.length()];
			file.readFully(rom);
		}
		catch (IOException e)
		{
			return false;
		}
		if (rom.length < 16 || rom[0] != 'N' || rom[1] != 'E' || rom[2] != 'S' || rom[3] != 0x1A)
			return false;
		// header, then a 512-byte trainer when flag 6 says so, then 16 KiB PRG-ROM and 8 KiB CHR-ROM banks
		int size = 16 + ((rom[6] & 0x04) != 0 ? 512 : 0) + (rom[4] & 0xFF) * 16384 + (rom[5] & 0xFF) * 8192;
		if (rom.length < size)
			return false;
		mRom = rom;
		return true;
	}
}
