/*
 * Derives a hexadecimal device identifier by joining the Android ID, the build serial and a UUID
 * computed from build fields, hashing that text with CRC32 or a MessageDigest, and hex-encoding
 * the hash. getDeviceUuid drives the flow: it calls the three source getters, then
 * hashDeviceString, then toHexString, and returns a random UUID when no source text is available.
 * The getters catch exceptions and return a decoded fallback string rather than throwing. No state
 * is kept between calls, so each call rereads the settings and android.os.Build.
 */
package app.util;

import app.logging21.StateTracker;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.util.UUID;

public class DeviceIdentifier {

    /**
     * Reads ANDROID_ID through the context's content resolver; any exception, including one from a
     * null ctx, is printed and replaced by the fallback string.
     */
    public static String getAndroidId(android.content.Context ctx) {
        try {
            return android.provider.Settings.Secure.getString(ctx.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return app.util.Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Returns 4 bytes when useCrc is true, otherwise the full digest of the UTF-8 input; a failure
     * such as an unknown algorithm name or a null input yields the fallback string's bytes
     * instead.
     */
    public static byte[] hashDeviceString(String input, boolean useCrc) {
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
            String msg = StringDecoder.decode("30a31c3e60238f9b242379b05605f5f0322a4d5b8f6996dd9c3fe85d30b88d98c33994bb846fe7b788fcaf8f572ac5a11e2037cbe149ae824b38fbd484c55818");
            app.util.LevelTracker.getInstance().report(msg);
        }
        try {
            if (useCrc) {
                // 4-byte CRC32 of the input
                java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                crc.reset();
                byte[] bytes = input.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                crc.update(bytes);
                // The cast keeps the low 32 bits of the long CRC; for "123456789" the CRC is
                // 0xCBF43926, which ByteBuffer's default big-endian order writes as CB F4 39 26.
                int crcValue = (int) crc.getValue();
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(Integer.BYTES);
                bb.putInt(crcValue);
                return bb.array();
            } else {
                java.security.MessageDigest md = java.security.MessageDigest.getInstance(app.util.Strings.decode("3193f0dea62942309aecc912b9e50dd2"));
                md.reset();
                byte[] bytes = input.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                return md.digest(bytes);
            }
        } catch (Exception e) {
            // Unlike the hashed paths, this encodes with the platform default charset.
            return app.util.Strings.decode("4015b9a472359f0a700fe13419af917c").getBytes();
        }
    }

    /**
     * Appends the last decimal digit of each of eight Build field lengths to a decoded prefix, so
     * a BOARD of length 17 contributes 7; that string's hash becomes the UUID's high 64 bits and
     * the serial's hash the low 64 bits, both sign-extended from int. A null field throws inside
     * the try and the fallback is returned.
     */
    public static String getHardwareUuid() {
        try {
            String result = app.util.Strings.decode("66c9bcf9e4ad6ae71e67c943a525181e") + (android.os.Build.BOARD.length() % 10) + (android.os.Build.BRAND.length() % 10) +
                    (android.os.Build.DEVICE.length() % 10) + (android.os.Build.HARDWARE.length() % 10) +
                    (android.os.Build.ID.length() % 10) + (android.os.Build.MODEL.length() % 10) +
                    (android.os.Build.PRODUCT.length() % 10) + (android.os.Build.SERIAL.length() % 10);
            UUID uuid = new UUID(result.hashCode(), android.os.Build.SERIAL.hashCode());
            return uuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app.util.Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    public static String getDeviceUuid(android.content.Context ctx, boolean useCrc) {
        StringBuilder sb = new StringBuilder();
        String androidId = getAndroidId(ctx);
        String serial = getSerial();
        String hardwareUuid = getHardwareUuid().replace(app.util.Strings.decode("6ad1a083cb45c7380fb5eaa0da489f1c"), app.util.Strings.decode("4015b9a472359f0a700fe13419af917c"));

        // Each part is appended only if non-empty, with a decoded separator after the Android ID
        // and after the serial but none after the hardware UUID.
        if (androidId != null && androidId.length() > 0) {
            sb.append(androidId);
            sb.append(app.util.Strings.decode("581878c5b75a8fe8f774fe683bf5fe95"));
        }
        if (serial != null && serial.length() > 0) {
            sb.append(serial);
            sb.append(app.util.Strings.decode("581878c5b75a8fe8f774fe683bf5fe95"));
        }
        if (hardwareUuid != null && hardwareUuid.length() > 0) {
            sb.append(hardwareUuid);
        }

       // The builder is empty only when all three sources were null or empty.
       if (sb.length() > 0) {
            try {
                byte[] pseudoUuidRaw = hashDeviceString(sb.toString(), useCrc);
                String pseudoUuid = toHexString(pseudoUuidRaw);
                if (pseudoUuid != null && pseudoUuid.length() > 0) {
                    return pseudoUuid;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // no usable device data: fall back to a random id
        String anonymousUuid = UUID.randomUUID().toString().replace(app.util.Strings.decode("6ad1a083cb45c7380fb5eaa0da489f1c"), app.util.Strings.decode("4015b9a472359f0a700fe13419af917c"));
        // This path yields a different value on each call, so the identifier repeats across calls
        // only when device data was found.
        return anonymousUuid;
    }

    public static String getSerial() {
        try {
            return android.os.Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app.util.Strings.decode("4015b9a472359f0a700fe13419af917c");
    }

    /**
     * Writes two hex digits per byte and uppercases the result at the end; masking with 0xFF maps
     * a signed byte such as -1 to 255, giving "FF", while 10 gives the single digit "a", which
     * gets the padding string first. A null array throws at bytes.length.
     */
    public static String toHexString(byte[] bytes) {
        if (MainApplication.getInstance().getMode() > 0) {
            String msg = StringDecoder.decode("7db769b4f2a1debb166177c71ac5cc42a1914bf9e44143effdbbb547e6277652abffd899aa48121b5256e19d56b761de5d01ea425cb43fc5");
            app.logging21.StateTracker.getInstance().log(msg);
        }
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // pad single digits to two characters
            if (hex.length() == 1) {
                hexString.append(app.util.Strings.decode("1bbb9cd544f90020793bfe407f9026fd"));
            }
            hexString.append(hex);
        }
        return hexString.toString().toUpperCase();
    }
}
