/*
 * Strength, intellect, speed and luck values layered on BaseStats. Each accessor first runs one
 * guard before its plain read or write. The guard is either an empty device serial, a positive
 * application mode, a bit in the attempt count, a cached flag match, or the shared counter
 * compared with a level. Depending on the guard, the event goes to the SessionLogger, FrameTracer,
 * RateLimitLogger or ErrorTracer singleton, or to a metric report.
 */
package app.game;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.indicator.pager.LogSink;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class ExtendedStats extends BaseStats implements LogSink {

    public int strength;
    public int intellect;

    public int speed;
    public int luck;

    public int getStrength() {
        // The serial is fetched from the application context on every call; an empty serial sends
        // a SessionLogger event before the read.
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            // SessionLogger.logEvent counts each call, so repeated reads raise its sent counter.
            SessionLogger.getInstance().logEvent(StringDecoder.decode("0448c2daa406f2a28c6317c53b4a528afc57124a2d9a3abadd8b953752706755857409c09c0dc40ea58ad1218450bcb07e3929e9be5adf9f07ede7d80bf51fc3eb3785499dec377092564264c9312e02098b1cd7dd37fbade0ab1205da356ec923461377bbdcd12d5c4954d0b438fbe933b93c43a0d6593cf5d532e1499be0f7"));
        }
        return strength;
    }

    public int getIntellect() {
        if (MainApplication.getInstance().getMode() > 0) {
            FrameTracer.getInstance().log(StringDecoder.decode("5df602f2bbd8e9fcc63faff56a60753e5c471566b4159ee04b960128b3453c9e64bc45e9822717437aead0d14a692193"));
        }
        return intellect;
    }

    public void setIntellect(int value) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            FrameTracer.getInstance().log(StringDecoder.decode("3feafc091117fd67536fd3fc448299c9fa11402729f63be399766913539e96f6d6a6a3e108e270f18a2cb66afd0531e1784f481e5211e26a26496f220a6c0043f70d32e6d1df25c8024fb8e5c5eb99d0b24fa424de3e3449d6b44a55f1cec156538aeaf10017ad75f4c4624092d671d9"));
        }
        intellect = value;
    }

    public int getSpeed() {
        if (FeatureFlags.getInstance().matchesCachedValue(25L)) {
            DeviceInfoReporter.reportMetric(16);
        }
        return speed;
    }

    public void setStrength(int value) {
        // Bit 0x20 of the attempt count decides whether the session event is logged. strength is
        // assigned regardless.
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            SessionLogger.getInstance().logEvent(StringDecoder.decode("342c1213ca24b984a2d7f0de3f715bf48282db5dee7bfe861fbd5fc7792aebf5d0223fe2c12a58811dd0c84d41b20370ffd6bf0e3af75b200eff018ddc05244685d44783f41945a2ed3d2494b0d0b99b"));
        }
        strength = value;
    }

    public int getLuck() {
        // Uses level 2, unlike the level 1, 3 and 4 used by the other counter-guarded accessors.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return luck;
    }

    public void setSpeed(int value) {
        if (MainApplication.getInstance().getMode() > 0) {
            RateLimitLogger.getInstance().log(StringDecoder.decode("47cae2cb9dee4b4fb387c393a673511b6328b5233f9aeb485f32e61c7b5113e4"));
        }
        speed = value;
    }

    public void setLuck(int value) {
        if (MainApplication.getInstance().getMode() > 0) {
            // Logged only when the mode is positive. luck is written either way.
            ErrorTracer.getInstance().log(StringDecoder.decode("1a6389f0e92225c0e334dcbf8f61044982e32c866c815ec775a973f8c8458d8b4e2dbbe870bff76824c7a85ecbcf2e01be294352914e20ada35310b31b4bfe1e8726862d770f4ff9f2d43ef0130a3a49280921e02c4e60868bcf67246e151dfe7487299a72f3d240"));
        }
        luck = value;
    }
}
