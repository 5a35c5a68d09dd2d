package com.google.android.gms.internal.base;

import collection.SizedCollection;

public final class zam extends SizedCollection {
    public zam() {
        super(10);
    }
}
