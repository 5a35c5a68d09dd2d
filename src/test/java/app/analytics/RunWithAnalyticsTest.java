package app.analytics;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import analyticsstate.AnalyticsRegistry;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import org.junit.Test;

public class RunWithAnalyticsTest {

    @Test
    public void blockRunsWithTheGivenInstanceThenThePreviousIsBack() {
        FirebaseAnalytics previous = new FirebaseAnalytics();
        FirebaseAnalytics given = new FirebaseAnalytics();
        AnalyticsRegistry.setCurrent(previous);
        // One-element array so the lambda can record what it sees, since it may only capture
        // effectively final locals.
        FirebaseAnalytics[] seen = new FirebaseAnalytics[1];

        AnalyticsBlockKtKt.runWithAnalytics(given, () -> {
            seen[0] = AnalyticsRegistry.getCurrent();
            return Unit.INSTANCE;
        });
        assertSame(given, seen[0]);
        assertSame(previous, AnalyticsRegistry.getCurrent());

        // A block that throws must still put the previous instance back, and its exception must
        // pass through unchanged.
        assertThrows(IllegalStateException.class, () -> AnalyticsBlockKtKt.runWithAnalytics(given, () -> {
            throw new IllegalStateException("block failed");
        }));
        assertSame(previous, AnalyticsRegistry.getCurrent());
    }
}
