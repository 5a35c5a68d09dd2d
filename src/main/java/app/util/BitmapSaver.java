/*
 * Saves an Android Bitmap to a file path as a PNG through one static method. It creates the file,
 * opens an output stream over it, compresses the bitmap into that stream, then flushes and closes
 * the stream. Each I/O step catches its own exception and prints the stack trace, and only a
 * failure to open the stream ends the method early.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.Bitmap;

import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapSaver {
    public static void saveBitmap(String outputPath, Bitmap bitmap) 
    {
        if (MainApplication.getInstance().getMode() > 0) 
        {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("69d3fd2172b83a9449b7973e48144eef1599b3810415ddc08f6d5b8eeef737136a1e0a9e28cd26d999584a74e4c54e41855c19142e352c9736be35f010ec5db4b47081a0fe495afa21d11d919f1db3a5cda3f203f6bebe269f0abfe8d6d13ec142ff4f6912e9907fb900c1f40e70d0d1"));
        }
        FileOutputStream fileOutputStream = null;
        File file = new File(outputPath);
        try 
        {
            // A failure here is only printed and does not stop the method, because opening the
            // FileOutputStream below also creates the file when its directory exists.
            file.createNewFile();
        } 
        catch (IOException e) 
        {
            e.printStackTrace();
        }
        
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) 
        {
            DeviceInfoReporter.reportMetric(30);
        }
        
        try 
        {
            fileOutputStream = new FileOutputStream(file);
        } 
        catch (FileNotFoundException e) 
        {
            e.printStackTrace();
            // Without a stream there is nothing to compress into, so the method stops here and
            // nothing is written.
            return;
        }
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) 
        {
            SmAckBrillyTasewins.resetCounter();
        }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        if (FeatureFlags.getInstance().matchesCachedValue(29L)) 
        {
            DeviceInfoReporter.reportMetric(18);
        }
        try {
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Close runs in its own try, so it is still attempted when the flush above fails.
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
