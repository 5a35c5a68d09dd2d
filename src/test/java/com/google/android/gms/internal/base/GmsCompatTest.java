package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GmsCompatTest {

    @Test
    @SuppressWarnings("unchecked")
    public void lruCacheKeepsTheTenMostRecent() {
        zam cache = new zam();
        // Eleven entries against a limit of ten, so the oldest, k0, must be evicted and the newest
        // kept.
        for (int i = 0; i < 11; i++) {
            cache.put("k" + i, i);
        }
        assertEquals(10, cache.size());
        assertNull(cache.get("k0"));
        assertEquals(10, cache.get("k10"));
    }

    @Test
    public void registerReceiverCompatDeliversBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        // A null return is expected here, and the delivery below shows the receiver is still
        // registered.
        assertNull(zao.zaa(context, receiver, new IntentFilter("app.test.PING")));
        context.sendBroadcast(new Intent("app.test.PING"));
        // Broadcasts are delivered on the main looper, which has to be idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("app.test.PING"), received);
    }
}
