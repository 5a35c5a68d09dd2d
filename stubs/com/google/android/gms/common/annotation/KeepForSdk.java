// Stand-in for play-services-basement's KeepForSdk (an AAR, not served): marks members kept for SDK callers.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepForSdk {
}
