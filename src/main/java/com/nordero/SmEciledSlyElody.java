package com.nordero;

import androidx.annotation.Keep;

@Keep
public class SmEciledSlyElody {
    public static native int clebifiesAdieBench(Object obj, String str);

    public static native String clecrierHeamarePleacks(String str, boolean z);

    public static native int cleronstHarmOelic(Object obj);

    public static native Object clebiapidaePhorsStion(String str);

    public static native Object clebatestPralGres(String str);

    public static native String cleplogyOpnelenyCordiss(String str);

    public static native void clechonsTrifleCarilly(String str);

    public static native int cleamonaiCuslizeBelierds(int i);

    public static native void clepresOlifiessHypore(String str);

    public static native void cledizeFamlesAlloaugs(String str);

    public static native byte[] cletroutUnkeNoge(byte[] bArr);

    static {
        System.loadLibrary("folysurrhy");
    }
}
