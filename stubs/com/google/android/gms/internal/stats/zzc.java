// Stand-in for play-services-basement's stats zzc (an AAR, not served); zzb only names the type.
package com.google.android.gms.internal.stats;

public interface zzc {
}
