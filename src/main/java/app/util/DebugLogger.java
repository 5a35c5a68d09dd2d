/*
 * Static logging helpers for tagged messages. logDebug is the path that records output: it sends
 * the message to Logcat at debug level and then appends it to a log file in the app's cache
 * directory through appendToFile. appendToFile frames each entry with a banner line, a local
 * timestamp and the message. logTrace builds a text stack trace of its caller with getCallerTrace
 * and hands it to writeLog. Each other level method, writeLog and the constructor only run a
 * conditional side call, either a report to another logger or a SmAckBrillyTasewins counter step,
 * and none of them writes out the message it receives.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import app.logging21.StateTracker;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public class DebugLogger {
    /**
     * The class keeps no instance state; every helper is static, so creating an instance only runs
     * the conditional report below.
     */
    public DebugLogger() {
        if (MainApplication.getInstance().getMode() > 0) {
            LevelTracker.getInstance().report(StringDecoder.decode("0c0bee908f1167557bf3fb54ed46adde125369e28a47346366489ed0169eec5eb74c5818a6b75e63146dacb96fcb664ad5e7a2ce3ca003255cce53402b991248"));
        }
    }

    public static void logDebug(String tag, String message) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("7781b235331bef8be24196f0f7c8a6ccb72ac20845fed2ac08081325487a08a97500b97aca88d2f235adb0cc260281c1a6ab511ca47bb5fcb84b739fe315eb96663242e67a61f3e10f182fa740227874a2121000ca99a561f87627a02b1fc38bf516aef0821c5ea10f8f9e66e767cd7ae33121027670a873"));
        }
        try {
            // Logcat gets the message before the file write is tried, so an IOException from
            // appendToFile still leaves the Logcat line in place. The tag and message are joined
            // with a decoded separator string.
            Log.d(tag, message);
            appendToFile(MainApplication.getInstance().getApplicationContext(), tag + Strings.decode("39be7483048f5381ac90cb54791e9eb3") + message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void logError(String tag, String message, Throwable throwable) {
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("74c70dc6be58973a3f6c4197b34fba9f"));
        }
    }

    /**
     * Returns one formatted line per stack frame, or an empty string when no frames are left after
     * the skipped ones.
     */
    public static String getCallerTrace() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            RateLimitedLogger.getInstance().log(StringDecoder.decode("43dc89347dfc886c01b0376548924689126a31bc3d496281"));
        }
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StringBuilder stringBuilder = new StringBuilder();
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("46abb4f9f59f239f3a73e34c00901175de5235c4199277801981f44988f09bb80babfbb520439be5fd2a9ab0202da75cf71e90bf202f1e7d"));
        }
        // Starting at index 3 skips the frames for the stack-capture calls and for this method
        // itself, so the output begins at the code that asked for the trace. When logTrace is that
        // code, the first line shown is logTrace.
        for (int i = 3; i < stackTrace.length; i++) {
            StackTraceElement stackTraceElement = stackTrace[i];
            if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
                StateTracker.getInstance().log(StringDecoder.decode("1f2ee99893f711cb84a34d8536e8bc4610872816edda9d55f632ddbcb719803d"));
            }
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            if ((MainApplication.getInstance().getAttempts() & 128) != 0) {
                SessionLogger.getInstance().log(StringDecoder.decode("64f78647f6ec45daf6eac9c0656ccb06425dd4913e5c7ab9485c7dd48eba4b631f367e1d166b14e1f72c4a57a3c6b79e8b1e4c365e271489585aa5d0edec0f50587ea724dc3e95599ab116e8f78f5888933532236a0548ced7a366c25215bf844c196fb8894d747dd4df2ed978ca6ec5"));
            }
            // Each frame is rendered from its class name, method name and line number through a
            // decoded format string, and a decoded separator is appended after every frame, the
            // last one included.
            stringBuilder.append(String.format(Strings.decode("0e919dc20474085279d6f1c160d1324f61b50a6746b7d91d"), className, methodName, stackTraceElement.getLineNumber()));
            stringBuilder.append(Strings.decode("4016dee3cc4a1a7df35ce4fe44494566"));
        }
        return stringBuilder.toString();
    }

    public static void logTrace(String message) {
        if (MainApplication.getInstance().getMode() > 0) {
            StateTracker.getInstance().log(StringDecoder.decode("211c4513c621dbb0cb687cb8557515ea126a641a80939e8ade3b4f18bc39b42fa579674ee793c282"));
        }
        // The caller's message goes into writeLog's tag parameter, and the collected trace goes in
        // as writeLog's message.
        String stackTrace = getCallerTrace();
        writeLog(message, stackTrace);
    }

    public static void logWarning(String tag, String message, Throwable throwable) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    public static void logInfo(String tag, String message, Throwable throwable) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("1fe0a4f2d1cdd83a392bb42e494f6d247502cfea9ceb96f06ed1dd9840e8fc3fd6de29c712fc37b0659eb7d02c4e5b12e55d433c4348e058ea2bcd5e77dfdea3bd9a448b07668922bffafd4a1e4e7a155cd66af5d5420248fcfeff42241ca34d128fd9e26c7b509b"));
        }
    }

    public static void logVerbose(String tag, String message) {
        if ((MainApplication.getInstance().getAttempts() & 256) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("6b23b88637636247f03a5651c3f28332e8788a22aaf8614895ae85f2d418379897eb86676e2db75b0a2befd497d7a947"));
        }
    }

    public static void logDebugTag(String tag, String message) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    public static void logCheck(String tag, String message) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionLogger.getInstance().log(StringDecoder.decode("6bfa15e4df7c31a6fa5c58baef6ad473535a31bac1998da209c542658cca6f7b4e971865925ca3da95ae7ba1e3d1f912367003648af7cb3b22aa6ce678286292732cec3323a6bf4e390ca3823cecb8a84bc036ca27e68523"));
        }
    }

    public static void logFailure(String tag, String message, Throwable throwable) {
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("21336a6abe5d898a5ca1c7fbbe0b8716aa7d592ad8459ee9"));
        }
    }

    public static void writeLog(String tag, String message) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    public static void logSevere(String tag, String message, Throwable throwable) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    public static void logPrint(String tag, String message) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("0d3ec37678f7060c20bd2ba90ec7f253b1a0645a2bd8f1597caaca8e7dc4f0a4fda66b06edc30122cf8b296bcd8451c40ae4bd70e5d2d3b960af2a3b2f2f9608651e485b581138815b45005339155b79aec9df0f39dde161615c237e4234b52cc4f36bbe99b2c910"));
        }
    }

    public static void logEvent(android.content.Context context, @NonNull String tag, @NonNull String message) {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimiter.getInstance().logThrottled(StringDecoder.decode("060a3bceae4b596d87518589a3adb1392901cea0bdfb431a92afc88a598fb81afc64540d82eef31d91dd2c494e162f0317a7b0eb3d726b9004122b99fbe23c276b23507016140b97"));
        }
    }

    /**
     * Throws IOException only from creating or opening the file; PrintWriter's append, flush and
     * close do not throw IOException but record errors internally.
     */
    public static void appendToFile(Context context, String logMessage) throws IOException {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ErrorLogger.getInstance().log(StringDecoder.decode("1935fecef5005a5bbd81edfee21de82b5811e5028f3c54b47fdfa0866335d92bc860d592eae48a8a8a14609f33d186f071357c2675c128fc268862620d96a65ae5ccf1ca1c02de82a3549a41880287a964d3fa3b804a41be14c1b4045573dc830296aa394057ccaf7aac73c472a0bcef9c438fec15d1a172c03ff9e45dee835a"));
        }
        // The file lives in the app's cache directory under a decoded name, so every call appends
        // to the same file.
        File logFile = new File(context.getCacheDir(), Strings.decode("611efd2034488960d20dc8d17023eb57"));
        if (!logFile.exists()) {
            logFile.createNewFile();
        }
        // Opening with append set to true keeps earlier entries and adds each new entry at the end
        // of the file.
        java.io.PrintWriter writer = new PrintWriter(new FileOutputStream(logFile, true));
        // The same decoded banner is written before and after each entry, so entries in the file
        // stay separated from one another.
        writer.append(Strings.decode("05a84f42ce8753183afcbde392794aff3afcbde392794aff3524af69829e0660ec94eb349e491c20"));
        Date date = new Date(System.currentTimeMillis());
        // Date.toLocaleString formats the current time in the device's default locale, so the
        // timestamp layout changes from one device to another.
        String formattedDateTime = date.toLocaleString();
        writer.append(Strings.decode("6cd1df168dedd97a60cdecb7b32018c4") + formattedDateTime + Strings.decode("1ba5b7d1d70639d53a1dae047745fbde"));
        writer.append(Strings.decode("7e44ad0764d4541c33a54e75ffc0d354") + logMessage + Strings.decode("1ba5b7d1d70639d53a1dae047745fbde"));
        writer.append(Strings.decode("05a84f42ce8753183afcbde392794aff3afcbde392794aff3524af69829e0660ec94eb349e491c20"));
        writer.flush();
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        writer.close();
    }
}
