/*
 * Decodes a File into itself: canDecode accepts every file, and decode wraps the same file in a
 * FileDataFetcher without using the width, height or options. Both methods may log through a
 * logger singleton first: canDecode when the device serial is empty, and decode when bit 32 of the
 * application's attempts count is set. Logging does not change either method's result.
 */
package app.imageload;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import com.nordero.StringDecoder;

import java.io.File;

import app.fetch.DataRequest;
import app.image.ResourceDecoder;
import app.image.Options;

import app.util.DeviceInfo;

public class FileModelLoader implements ResourceDecoder<File,File> {
    @Override
    public boolean canDecode(@NonNull File file, @NonNull Options options) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty())
            BufferedLogger.getInstance().log(StringDecoder.decode("006b8aa93078d033b7c6aa547694e03778ead2212bac555d31a5987a2fd28e4790c441abbe4e4e66021a8c00ca381a45823956937ff9c2d7f3d37788f3e76b4c5f7981b25d25333d9e888740e1e1cbfaffbabe3ff7d2a9b254937876f06948fe886365af2c54f784"));
        return true;
    }

    @Override
    public DataRequest<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        // A single-bit test: attempts of 32 or 33 qualify, while 31 or 64 do not.
        if ((MainApplication.getInstance().getAttempts() & 32) != 0)
            RateLimitedLogger.getInstance().log(StringDecoder.decode("42aec29e1f382e194ffca6748ac58de09307fe04150de64785e88ad48715730e45cb8bab4d6b4ef870af1972e98ed47dc0963be8320d9853"));
        return new FileDataFetcher(file);
    }
}
