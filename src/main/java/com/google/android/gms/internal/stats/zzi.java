package com.google.android.gms.internal.stats;

import ads.AdConfig;

public final class zzi extends RuntimeException {
    public zzi() {
    }

    public zzi(@AdConfig String str) {
        super(str);
    }
}
