package com.nordero;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "folysurrhy" behind SmEciledSlyElody, used as a Robolectric shadow
 * (robolectric.properties). Levels are 0, strings pass through unchanged, a frame measures 0, and no
 * table or scene is detected unless a run hands one in with setTable / setScene.
 */
@Implements(SmEciledSlyElody.class)
public class ShadowSmEciledSlyElody {
    private static Object table;
    private static Object scene;

    public static void setTable(Object detected) {
        table = detected;
    }

    public static void setScene(Object detected) {
        scene = detected;
    }

    @Implementation
    protected static int clebifiesAdieBench(Object obj, String str) {
        return 0;
    }

    @Implementation
    protected static String clecrierHeamarePleacks(String str, boolean z) {
        return str;
    }

    @Implementation
    protected static int cleronstHarmOelic(Object obj) {
        return 0;
    }

    @Implementation
    protected static Object clebiapidaePhorsStion(String str) {
        return table;
    }

    @Implementation
    protected static Object clebatestPralGres(String str) {
        return scene;
    }

    @Implementation
    protected static String cleplogyOpnelenyCordiss(String str) {
        return str;
    }

    @Implementation
    protected static void clechonsTrifleCarilly(String str) {
    }

    @Implementation
    protected static int cleamonaiCuslizeBelierds(int i) {
        return 0;
    }

    @Implementation
    protected static void clepresOlifiessHypore(String str) {
    }

    @Implementation
    protected static void cledizeFamlesAlloaugs(String str) {
    }

    @Implementation
    protected static byte[] cletroutUnkeNoge(byte[] bArr) {
        return bArr;
    }
}
