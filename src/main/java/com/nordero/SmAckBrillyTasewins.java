package com.nordero;

import android.util.Log;

import androidx.annotation.Keep;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

@Keep
public class SmAckBrillyTasewins {
    static int callCounter;
    static int cachedLevel;
    static int levelCheckCount;

    static {
        System.loadLibrary("folysurrhy");
    }

    private SmAckBrillyTasewins() {
    }

    public static void bindObject(Object obj, String str) {
        SmEciledSlyElody.clebifiesAdieBench(obj, str);
    }

    public static ClippedSceneInfo loadOffsets(String str) {
        return (ClippedSceneInfo) SmEciledSlyElody.clebiapidaePhorsStion(str);
    }

    // Queries the native level once, then reuses the cached value for about a thousand calls.
    public static int getLevel(int i) {
        if (levelCheckCount == 0) {
            cachedLevel = SmEciledSlyElody.cleamonaiCuslizeBelierds(i);
        }
        int i2 = levelCheckCount;
        levelCheckCount = i2 + 1;
        if (i2 > 1000) {
            levelCheckCount = 0;
        }
        return cachedLevel;
    }

    public static SmConAstiousPrew loadSceneInfo(String str) {
        if (incrementCounter() < getLevel(0)) {
            resetCounter();
        }
        return (SmConAstiousPrew) SmEciledSlyElody.clebatestPralGres(str);
    }

    public static byte[] transformBytes(byte[] bArr) {
        if (getLevel(0) == 6) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return SmEciledSlyElody.cletroutUnkeNoge(bArr);
    }

    public static String decodeText(String str) {
        try {
            return SmEciledSlyElody.cleplogyOpnelenyCordiss(str).replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&#10;", "\n").replace("\\.", ".").replace("&amp;", "&").replace("&nbsp;", " ");
        } catch (Exception unused) {
            return "";
        }
    }

    public static void storeValue(String str) {
        SmEciledSlyElody.cledizeFamlesAlloaugs(str);
    }

    public static int measureOverish(FrameData smQueedSacisCally) {
        if (getLevel(3) == 3) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return SmEciledSlyElody.cleronstHarmOelic(smQueedSacisCally);
    }

    public static void sendValue(String str) {
        if (incrementCounter() < getLevel(4)) {
            resetCounter();
        }
        SmEciledSlyElody.clepresOlifiessHypore(str);
    }

    public static byte[] hexToBytes(String str) {
        int length = str.length();
        byte[] bArr = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bArr[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bArr;
    }

    // Cuts the array at the first zero byte.
    public static byte[] trimNull(byte[] bArr) {
        int i = 0;
        while (i < bArr.length && bArr[i] != 0) {
            i++;
        }
        byte[] bArr2 = new byte[i];
        System.arraycopy(bArr, 0, bArr2, 0, i);
        return bArr2;
    }

    public static String decryptDes(String str, String str2) {
        try {
            DESKeySpec dESKeySpec = new DESKeySpec(hexToBytes(str));
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(dESKeySpec);
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            byte[] hexToBytes = hexToBytes(str2);
            cipher.init(2, generateSecret);
            return new String(trimNull(cipher.doFinal(hexToBytes))).replace("&quot;", "\"").replace("", "<").replace("", ">").replace("", "\n").replace("\\.", ".").replace("", "&").replace("", " ");
        } catch (Exception unused) {
            return "";
        }
    }

    public static void logEvent(String str) {
        if (getLevel(3) == 5) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        SmEciledSlyElody.clechonsTrifleCarilly(str);
    }

    public static String fetchString(String str, boolean z) {
        if (incrementCounter() < getLevel(1)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            resetCounter();
        }
        try {
            return SmEciledSlyElody.clecrierHeamarePleacks(str, z);
        } catch (Exception unused) {
            return "";
        }
    }

    public static int incrementCounter() {
        int i = callCounter + 1;
        callCounter = i;
        return i;
    }

    public static void resetCounter() {
        callCounter = 0;
    }
}
