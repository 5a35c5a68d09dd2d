/*
 * Supplies an empty module set, first logging a decoded message through ThrottledLogger when the
 * application mode is positive.
 */
package com.ralvora.aimpool.ichode.pails;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;

import media.Module;

import com.nordero.StringDecoder;

import java.util.Collections;
import java.util.Set;

/**
 * Implementation that provides no modules.
 */

public final class ModuleProviderImpl implements ModuleProvider {

    @NonNull
    @Override
    public Set<Module> getModules() {
        if (MainApplication.getInstance().getMode() > 0) {
            ThrottledLogger.getInstance().logThrottled(StringDecoder.decode("15b6aefb68f6a918b26817300f213079fcd2e3e45ac1ba580451d455c732b10f" +
                    "bf6c734d914e7d05423052dd6f66c1e8fb9541e4d41e78a1213ac53d98a1d4ae" +
                    "2f123781ea5311c4b3e72eb9afb10f50"));
        }

        // Returned on every call whatever the mode, so callers always get an immutable empty set
        // they cannot add to.
        return Collections.emptySet();
    }

}
