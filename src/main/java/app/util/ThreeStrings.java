/*
 * Value holder for three strings that the constructor sets and getFirst, getSecond and getThird
 * return. The fields are public and not final, so callers can also reassign them directly. The
 * constructor and getters only add conditional logging or counter calls before a plain assignment
 * or return.
 */
package app.util;

import app.boot.ErrorLogger;

import com.nordero.SmAckBrillyTasewins;
import com.ralvora.aimpool.MainApplication;

public class ThreeStrings {

    public String first;
    public String second;
    public String third;

    /**
     * Arguments are stored as given, and nulls are accepted without checks.
     */
    public ThreeStrings(final String a, final String b, final String c) {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(com.nordero.StringDecoder.decode("2b48512df07252959b11cffccf3c00b3af534975b796abb91b970bfca28b844b2b1dc12adecff5492b75bca85370a183caef1f7170aa67e025ea30f3a14a230556c2b76a24e28131"));
        }
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public String getFirst() {
        // The counter check and its logging do not change the value returned.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(com.nordero.StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), com.nordero.StringDecoder.decode("3f2f91930b60515a008672c2b1636a19f8f268bdfa116753929d207e7e3af484528fa7c252f5a8f984e6e380863139bd0ba3ba9f93c5a53369b9f817e8924b939520e6adb0ed3d209101c96efef8d42d54c7b8984c062fd6e4ada578b606728a"));
            SmAckBrillyTasewins.resetCounter();
        }
        return first;
    }

    public String getSecond() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return second;
    }

    public String getThird() {
        int attempts = MainApplication.getInstance().getAttempts();
        // Bit 0x100 (256) of attempts triggers an event log. For example, attempts 300 (256 + 44)
        // has it set and 200 does not. The field is returned either way.
        if ((attempts & 0x100) != 0) {
            EventLog.getInstance().log(com.nordero.StringDecoder.decode("602506e3fbe08ccc02cdd9f53e3f6f5bd262d631bdd876e6504716c9fe793438ed501a3c4c325e06f7f53f0be9ff7ebe4e00ad056faff32778a63dfee36e2cea"));
        }
        return third;
    }
}
