/*
 * Computes message digests of strings, byte arrays and files and returns them as lowercase hex
 * strings, plus two checks that compare a file's digest with an expected string. getStringHash,
 * getBytesHash and getFileHashHex are synchronized on the class and share one lazily created
 * static MessageDigest, resetting it before each use, while getFileHashByPath and
 * getFileHashByFile each create their own instance. Two formatting styles are used: a BigInteger
 * padded to two hex characters per digest byte, and a per-byte loop. Failures yield null or a
 * decoded fallback string depending on the method.
 */
package app.util;

import app.logging21.StateTracker;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHashUtils {

    /**
     * Used by the synchronized methods; it is created on first use and reset before each digest,
     * so no input carries over between calls.
     */
    public static MessageDigest digest = null;
    /**
     * The constructor has no effect on hashing, since every hashing method is static.
     */
    public FileHashUtils() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * Hashes str.getBytes(), which uses the platform default charset, so the same text can give a
     * different hash where that charset differs; a null string returns null instead of throwing.
     */
    public static synchronized String getStringHash(final String str) {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("5f07b8248caf4b3d4d76a6a4b49acfc04c75e1a649d17ac50b9fe0211fd3f9f4d13115863a789a74e8665ace87af5125"));
        }
        return str == null ? null : getBytesHash(str.getBytes());
    }

    /**
     * Reads the file in 8 KB blocks into a new digest instance, so it needs no lock. Returns null
     * when the algorithm is unavailable or the file cannot be opened or read, because bigInt is
     * then left null.
     */
    public static String getFileHashByPath(String path) {
        BigInteger bigInt = null;
        int hexLength = 0;
        try {
            byte[] buffer = new byte[8192];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance(Strings.decode("6f04a3f85050a79a70bf45602d073994"));
            File f = new File(path);
            FileInputStream fis = new FileInputStream(f);
            while ((len = fis.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            fis.close();
            byte[] digest = md.digest();
            // Signum 1 reads the digest as unsigned, so a first byte of 0x80 or more gives no
            // minus sign. toString(16) drops leading zero digits, so the result is padded back to
            // two hex digits per digest byte.
            bigInt = new BigInteger(1, digest);
            hexLength = digest.length * 2;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // For a 16-byte digest hexLength is 32, so a toString(16) result of 30 digits is
        // right-aligned with two leading spaces, which the replace turns into two zeros.
        return bigInt == null ? null : String.format("%" + hexLength + "s", bigInt.toString(16)).replace(' ', '0');
    }


    /**
     * Returns true only when the file's digest is non-null and equals expectedHash exactly; since
     * the digest is lowercase hex, an uppercase expected value never matches, and neither does
     * null. Read errors end in false because getFileHashByPath returns null on them.
     */
    public static boolean checkFileHashByPath(String path, String expectedHash) {
        if (com.ralvora.aimpool.FeatureFlags.getInstance().matchesCachedValue(12L)) {
            DeviceInfoReporter.reportMetric(14);
        }
        try {
            String hash = getFileHashByPath(path);
            if (hash != null) {
                if (hash.equals(expectedHash)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (SmAckBrillyTasewins.getLevel(1) == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("70ada3343b1ebd0a592571485433ec30486f1e99a03f9261e4925427b5a91ca47acd35710bbb07c2f81da45dea2cebcdc4e9c3dfb94efee5ce64e4c838063f683da2dd1bac3cb0ba536c33f063381f132adff4f476d1281b"));
        }
        return false;
    }


    /**
     * Works like getFileHashByPath but takes a File, giving the same string for the same file
     * contents.
     */
    public static String getFileHashByFile(File f){
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            EventLog.getInstance().log(StringDecoder.decode("69b1d275cd26cfc4105d4cc9235fbd97c61a11ff0b2d0b03697d5f5e1de685bb26084ed692b317e8a3e5c8efb82e003d"));
        }
        BigInteger bigInt = null;
        int hexLength = 0;
        try {
            byte[] buffer = new byte[8192];
            int len = 0;
            MessageDigest md = MessageDigest.getInstance(Strings.decode("6f04a3f85050a79a70bf45602d073994"));
            FileInputStream fis = new FileInputStream(f);
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5b045a9540a6103d38ff61ec5cd80564"));
                SmAckBrillyTasewins.resetCounter();
            }
            while ((len = fis.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            fis.close();
            byte[] digest = md.digest();
            bigInt = new BigInteger(1, digest);
            hexLength = digest.length * 2;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("49eabab9102568f98e826ab1f06c6c229c664a4ec85013ac3e58e31f4b902240625adcb6a3b850512dce7eed51e593b2"));
        }
        // Formatted the same way as getFileHashByPath, so both give the same width for the same
        // algorithm.
        return bigInt == null ? null : String.format("%" + hexLength + "s", bigInt.toString(16)).replace(' ', '0');
    }

    /**
     * Returns the lowercase hex digest of the given bytes.
     */
    public static synchronized String getBytesHash(final byte[] bytes) {
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("778c6a129dcf1b24b290a1a9ea5eb5085e16f192cdffc1d5"));
        }
        // The shared digest is created on the first call; if creation fails it stays null and the
        // next call tries again.
        if(digest == null){
            try {
                digest = MessageDigest.getInstance(Strings.decode("6f04a3f85050a79a70bf45602d073994"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(digest != null){
            // reset clears anything left in the shared instance before this input is added.
            digest.reset();
            digest.update(bytes);
            if (SmAckBrillyTasewins.getLevel(2) == 7) {
                DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1ed3cf797f8c9b22eb0a57aa20d6d587967072efb7ec1c72db57aef8cfb1a5d6e34ca4f1ce4ef4b27a4812ae9b0261d0324f07f5ffe05a50c21f2f9b27b13928bc1ef7890ea5ca499621ade059260a3ebbcb3264d3274370a0d9d76c6a21933dabc14cdef94636a376870e35964c8a533a4fd87b2c3a7861"));
            }
            // This local array shadows the static field, so the field is reached through the class
            // name here.
            byte[] digest = FileHashUtils.digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed, so negative values get 256 added to give 0 to 255: byte
                // -1 becomes 255 and prints as ff.
                int unsignedByte = digest[i];
                if (unsignedByte < 0) {
                    unsignedByte += 256;
                }
                // Integer.toHexString gives a single digit for 0 to 15, so those bytes get a
                // decoded prefix first to keep two characters per byte; byte 10 becomes that
                // prefix followed by a.
                if (unsignedByte < 16) {
                    hexString.append(Strings.decode("1bbb9cd544f90020793bfe407f9026fd"));
                }
                hexString.append(Integer.toHexString(unsignedByte));
            }
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
                DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3dfcb5efc1ff4267ed279597ceca1e00365b79d3b849bfb2"));
                SmAckBrillyTasewins.resetCounter();
            }
            return hexString.toString();
        }else{
            // When no digest instance can be made, a decoded fallback string is returned instead
            // of null.
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
    }

    /**
     * Applies the same exact comparison as checkFileHashByPath to a File through
     * getFileHashByFile; the serial checks before and after lead only to logging calls.
     */
    public static boolean checkFileHash(File f, String expectedHash) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("4e7326d606c9a78791de32afca67473e5a84e287298d7e7805582db4772bf7af2b61d971a6a623a21397846e2d5cf658a7eb9485834e67e184744c6d85a39feea379316641dc38d8608cc1ee856327a6e45561aea7e36f82c88b276523d1b25f72055c56307160fb320b3c25a581b2233295c69786a70cea"));
        }
        try {
            String hash = getFileHashByFile(f);
            if (hash != null) {
                if (hash.equals(expectedHash)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            LevelTracker.getInstance().report(StringDecoder.decode("32bfb5804f6f60b064352febf4c759204c8edc6fec9a8d3613cde542ec07a5e7"));
        }
        return false;
    }

    /**
     * Hashes a file with the shared digest in 1 KB blocks and formats it per byte like
     * getBytesHash. A null or missing file and any read failure return the decoded fallback
     * string, while an unavailable algorithm returns null.
     */
    public synchronized static String getFileHashHex(File file) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if(file == null || !file.exists()){
            return Strings.decode("4015b9a472359f0a700fe13419af917c");
        }
        if(digest == null){
            try {
                digest = MessageDigest.getInstance(Strings.decode("6f04a3f85050a79a70bf45602d073994"));
            } catch (Exception e) {
            }
        }
        if(digest == null){
            return null;
        }
        // The reset is needed because the shared instance may still hold partial input from an
        // earlier call that stopped in the middle of a read.
        digest.reset();
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            // The stream is closed again in finally; closing an already closed FileInputStream has
            // no effect.
            in.close();
            byte[] digest = FileHashUtils.digest.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                int unsignedByte = digest[i];
                if (unsignedByte < 0) {
                    unsignedByte += 256;
                }
                if (unsignedByte < 16) {
                    hexString.append(Strings.decode("1bbb9cd544f90020793bfe407f9026fd"));
                }
                hexString.append(Integer.toHexString(unsignedByte));
            }
            return hexString.toString();
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return Strings.decode("4015b9a472359f0a700fe13419af917c");
    }
}
