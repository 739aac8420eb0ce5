package com.garteza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.garteza.nes.EmulatorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Util 
{

	// Constructor
	public Util(Context context) 
	{
		mContext = context;
	}
	
	Context mContext = null;
	
	public void runMame4allGame( String romName )
	{
	    File f = new File(Constants.SDCARD_ROM_DIR_RUN,romName);
	    // The emulator receives the ROM as a file URI in the same directory the copy step fills.
	    Intent i = new Intent(Intent.ACTION_VIEW, Uri.fromFile(f), mContext, EmulatorActivity.class);
	    mContext.startActivity(i);
	}
	
	public void copyAssetsfileToSDcard()
	{
		try 
		{
			// If the ROM is not on the SD card yet, copy it from assets.
				// Setup path and create it if it is not there
				String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()+Constants.SDCARD_ROM_DIR;
				File f = new File(filePath);
				if (!f.isDirectory())
					f.mkdirs();
				
				// Get the full file path name.
				String fullFilePath = filePath+"/"+Constants.ASSETS_ROM_NAME;
				
				f = new File(fullFilePath);
				// An existing file of any size ends the call; it is never overwritten.
				if(f.exists())
					return;
				
				// Both streams are closed however the copy ends.
				try (OutputStream fOut = new FileOutputStream(fullFilePath); 
					InputStream is = mContext.getAssets().open(Constants.ASSETS_ROM_NAME))
				{
					if ( is != null )
					{
						byte[] buffer = new byte[1024]; 
						int bytesRead = 0; 
						while((bytesRead = is.read(buffer)) > 0) { 
							fOut.write(buffer, 0, bytesRead); 
						} 
						fOut.flush();
					}
				}
				catch (Exception e)
				{
					// A failed copy leaves no partial file, so the next call copies the game again.
					f.delete();
					throw e;
				}
			
		}  
		catch (Exception e) 
		{
			// Any failure is only printed; the caller gets no signal that the copy failed.
			e.printStackTrace();
		} 
	}
}
