/*
 * Supplies cross-fade transitions for Drawables. Builder collects a duration, 300 by default, and
 * a cross-fade flag, false by default, and passes both to the constructor. getDrawable lazily
 * creates one CrossFadeTransition from them and reuses it for every request except memory-cache
 * hits.
 */
package app.image.target;

import com.nordero.SmAckBrillyTasewins;

import android.graphics.drawable.Drawable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.image.DataSource;

public class DrawableLoader implements ResourceTransitionFactory<Drawable> {
    public CrossFadeTransition drawableDecoder;
    public final boolean crossFade;
    public final int duration;

    public static class Builder {
        public static final int DEFAULT_DURATION = 300;
        public final int duration;
        public boolean crossFade;

        /**
         * Stored as given with no range check, so zero or negative durations reach
         * CrossFadeTransition unchanged.
         */
        public Builder(int i) {
            duration = i;
        }
        public Builder() {
            this(DEFAULT_DURATION);
        }

        public Builder setCrossFade(boolean z) {
            crossFade = z;
            return this;
        }

        public DrawableLoader build() {
            return new DrawableLoader(duration, crossFade);
        }
    }

    public DrawableLoader(int i, boolean z) {
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {WarnLogger.getInstance().log(StringDecoder.decode("06ba4c86f7101e97a6cc9a303c50fce84fef656c0f8b2f63c2cec5dd02a9f95c788996aa4b5d543c4b8ecad14019af0fc4af7d8b5531ce6a439a95408b89896f"));}

        duration = i;
        crossFade = z;
    }

    public final Transition<Drawable> getDrawable() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)){SmAckBrillyTasewins.resetCounter();}
        // Made on first use and then shared by every later non-memory-cache request from this
        // loader.
        if (drawableDecoder == null) {
            drawableDecoder = new CrossFadeTransition(duration, crossFade);
        }
        return drawableDecoder;
    }

    @Override
    public Transition<Drawable> transitionFor(DataSource dataSource, boolean z) {
        // Unlike the other factories here, the boolean flag is ignored, so later resources of a
        // request also fade in.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.<Drawable>getNoTransition() : getDrawable();
    }
}
