package com.google.android.gms.internal.base;

import android.os.Build;

import androidx.annotation.RequiresApi;

final class zan {
    @RequiresApi(api = 33)
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
