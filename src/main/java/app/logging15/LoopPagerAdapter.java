/*
 * Wraps a slider adapter so a ViewPager appears to loop: getCount() reports pageSpan virtual pages
 * per real item, and toRealPosition() folds a virtual position back with modulo before items are
 * created, destroyed or titled. realCount() reads the delegate's count on every call and turns any
 * exception into 0; an empty delegate yields a count of 0, and position 0 is forwarded. Other
 * overrides forward to the delegate after side calls to SmAckBrillyTasewins counters,
 * FeatureFlags-gated metric reports or loggers that don't alter the result. offsetPosition() gives
 * a starting position in the middle of the span.
 */
package app.logging15;

import com.nordero.SmAckBrillyTasewins;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.slider.SliderAdapter;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class LoopPagerAdapter extends PagerAdapter {

    public static final String wrapperTag = "PROProatedWencalePer";

    public final SliderAdapter delegate;
    /**
     * Virtual pages per real item; offsetPosition() uses half of it, 16200, to start in the
     * middle.
     */
    public static final int pageSpan = 32400;

    public LoopPagerAdapter(SliderAdapter delegate) {
        // Reports metric 19 only when the cached feature value matches 7; the delegate is stored
        // either way.
        if (FeatureFlags.getInstance().matchesCachedValue(7L)) {
            DeviceInfoReporter.reportMetric(19);
        }
        this.delegate = delegate;
    }

    @Override
    public void startUpdate(ViewGroup container) {
        delegate.startUpdate(container);
    }

    @Override
    public float getPageWidth(int position) {
        // The counter check may reset the counter but never changes the width returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return delegate.getPageWidth(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // With no real items getCount() is 0, so the pager shouldn't hold pages; any that reach
        // here go to the delegate at position 0.
        if (realCount() < 1) {
            delegate.destroyItem(container, 0, object);
            return;
        }
        delegate.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public int getCount() {
        if (FeatureFlags.getInstance().matchesCachedValue(1L)) {
            DeviceInfoReporter.reportMetric(17);
        }
        if (realCount() < 1) {
            return 0;
        } else {
            // For example, 5 real items give 162000 pages; the product stays within int range up
            // to 66280 real items.
            return realCount() * pageSpan;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike destroyItem() and instantiateItem(), there is no empty check here, so an empty delegate receives
        // position 0.
        return delegate.getPageTitle(toRealPosition(position));
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // The delegate's finishUpdate runs whether or not the stats message is logged.
        if (MainApplication.getInstance().getMode() > 0) {
            StatsLogger.getInstance().log(StringDecoder.decode("1eb09546245c13c5eb6e8e3b2e06627ff73eac612992da8b68661a3df4229e3a544ac7054d4b7f5ed40bd7b61f7da97a3e187630b957c592fb54747aab4ad811c1dac68aed8e2d18"));
        }
        delegate.finishUpdate(container);
    }

    public PagerAdapter getDelegate() {
        return delegate;
    }

    @Override
    public int getItemPosition(Object object) {
        if (MainApplication.getInstance().getMode() > 0) {
            AuditLogger.getInstance().log(StringDecoder.decode("0d55199b0a8474dd75b36d0030e151cebeea0756035d312e5fee48b5830b7e551934da21da93ba06575ac085c4e5199281f823054e41769c72da273f97fbb7a88816dfab959c4581d51ebc77439388b3"));
        }
        return delegate.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1dd774b806b999abe2c6b52a2773a2b1eca3e4a0b0a23bd57cbe3be3d7f3c294"));
            SmAckBrillyTasewins.resetCounter();
        }
        return delegate.isViewFromObject(view, object);
    }

    public int realCount() {
        int base = 0;
        if (SmAckBrillyTasewins.getLevel(0) == 0x2) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6a81cc18295a0270cbd32eead9c9c7a7c456dadf3fd9500d725f52e553799ec4f2de5c320546c3e4d385adfab6fc69dfb324dccdd33d3f38"));
        }
        // Any exception from the delegate's getCount() is swallowed and leaves 0, so the adapter
        // then acts as if empty.
        try {
            base = getDelegate().getCount();
        } catch (Exception ignored) {
        }
        return base;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("277a431128d82746da11ac39eee5ef2f4f39793f9e2084a2d6f9388a8b5a5b2351dc8b84222b04d6b636fb08313ce1f0c196f334665cb634f082c99065365c910f9b2d49ca62e2526b71ca738b5f1918ae1308546686f4760e30517b59e4ccc84c7048f86b789725"));
        }
        delegate.registerDataSetObserver(observer);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (FeatureFlags.getInstance().matchesCachedValue(16L)) {
            DeviceInfoReporter.reportMetric(30);
        }
        delegate.setPrimaryItem(container, position, object);
    }

    // Wraps a virtual page position into the delegate's range.
    public int toRealPosition(int position) {
        // realCount() is read twice here, each time a fresh delegate call. position is expected to
        // be non-negative, since Java's % keeps the sign: 7 with 5 items gives 2.
        if (realCount() > 0) {
            return position % realCount();
        } else {
            return 0;
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Logs a warning only when bit 0x40 of the attempts value is set; unregistration always
        // proceeds.
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            WarnLogger.getInstance().log(StringDecoder.decode("5722508e84c6c0d681a59aa07b3b4909"));
        }
        delegate.unregisterDataSetObserver(observer);
    }

    // Shifts a position into the middle of the virtual page span.
    public int offsetPosition(int position) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        // 16200 is half of pageSpan, so with 5 items position 0 becomes 81000, the middle of
        // 162000 pages, and 81000 % 5 is 0, keeping the same real item.
        int centerOffset = Math.max(0, realCount()) * 16200;
        if (FeatureFlags.getInstance().matchesCachedValue(0L)) {
            DeviceInfoReporter.reportMetric(2);
        }
        return position + centerOffset;
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, int position) {
        // toRealPosition() would also give 0 for an empty delegate; this guard handles the empty
        // case before any modulo.
        if (realCount() < 1) {
            return delegate.instantiateItem(container, 0);
        }
        return delegate.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public Parcelable saveState() {
        // Logs only when level 3 equals 1; the returned state is always the delegate's.
        if (SmAckBrillyTasewins.getLevel(3) == 1) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("27478486f31f5d72fe585648868ef57f61c3316333cf281b"));
        }
        return delegate.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        String sn = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        // An empty serial sends a message through LogGate before the delegate restores; a
        // non-empty one goes straight to restore.
        if (sn.isEmpty()) {
            LogGate.getInstance().log(StringDecoder.decode("2b3952f6b4783839f2898de42ffabfd59e78364762dfe197f26c0b378c876bdc264a631c905fb45b04bfa072721f83485666fa97e9a5401b9092d68c4d89d458242875f166d376e8"));
        }
        delegate.restoreState(state, loader);
    }
}
