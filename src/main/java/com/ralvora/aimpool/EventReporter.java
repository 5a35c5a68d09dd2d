/*
 * Turns each connection lifecycle callback into an EventLogger event that carries the reporter's
 * url. Status and result events also carry the status code and error text. Some callbacks first
 * write diagnostic logs, gated by the application mode, bits of the attempt count, feature flags
 * or SmAckBrillyTasewins counter levels. Those side logs never change what is sent. onMessage and
 * onCancel send no event at all.
 */
package com.ralvora.aimpool;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfoReporter;
import app.util.EventListener;
import app.util.EventLog;
import app.util.PromoHelper;
import app.util.SessionLogger;
import app.util.SessionTracker;

public class EventReporter implements EventListener {

    /**
     * Field initializers run before this body, so the decoded default in url is always replaced by
     * the argument, including when the argument is null.
     */
    public EventReporter(String url) {
        if (MainApplication.getInstance().getMode() > 0) {
            SessionTracker.getInstance().logEvent(StringDecoder.decode("72330a2ecf82fac611af4a96b695ca49accf7fc1d81f9667c5f3aae6b87cebab71b8782d1abfbed3a3598a76a5819b266bc81da7ea418f2da487e5639fdea489bec5767844c338729f2b3961c550716f"));
        }
        this.url = url;
    }

    /**
     * This default only exists between field initialization and the constructor body; it is never
     * visible to callers of the constructor.
     */
    public String url = StringDecoder.decode("4015b9a472359f0a700fe13419af917c");

    @Override
    public void onConnected() {
        // The counter is bumped on every connection and reset whenever the new count is below
        // level 0, so repeated connects keep it low.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) SmAckBrillyTasewins.resetCounter();
        // One coin is added on every connection, before the event is built, whatever the
        // application mode.
        PromoHelper.addCoins(1);
        if (MainApplication.getInstance().getMode() > 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("42f6f95221cfe718f9ac96a8971c9d23442da8eafe579baa"));
        }
        // The connected event carries two entries, the url and the current bonus count, added in
        // that order before sending.
        EventLogger.newEvent(CaptureStrings.Event.CONNECTED).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).put(StringDecoder.decode("460fd68202431f0c536440c2838bbe1b"), PromoHelper.getBonusCount()).send();
    }

    @Override
    public void onDisconnected() {
        EventLogger.newEvent(CaptureStrings.Event.DISCONNECTED).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).send();
    }

    @Override
    public void onReady() {
        // The metric report runs only when the cached feature value matches 31; the ready event is
        // sent either way.
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) {
            DeviceInfoReporter.reportMetric(15);
        }
        EventLogger.newEvent(CaptureStrings.Event.READY).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).send();
    }

    @Override
    public void onMessage(String message) {
        // Only a fixed log line is written; the message argument itself is neither logged nor
        // forwarded.
        if (MainApplication.getInstance().getMode() > 0) {
            EventLog.getInstance().log(StringDecoder.decode("1c32e875a38aabf082e68114aa03b6cffbb9ebd94e5c34155e2ea1250094bae327f93d279abcc7479c05e93dfa1312cc"));
        }
    }

    @Override
    public void onError() {
        EventLogger.newEvent(CaptureStrings.Failure.ERROR).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).send();
    }

    @Override
    public void onTimeout() {
        // The extra log line runs only when bit 32 of the attempt count is set, for example 33 or
        // 96 but not 31.
        if ((MainApplication.getInstance().getAttempts() & 32) != 0) {
            SessionLogger.getInstance().log(StringDecoder.decode("46af113cc52b4cb1dc03a4406e08309be1ce7f18e757a6dddf15dd6e4c3480102bd0d8fa37b0a1764bbf8b458a72c118a1d7669f1f42ba58aa5af841a4442abb257d71a0fa360a73158ccdaa027716f413a42731c3aeb4b91a8171a191507e14"));
        }
        EventLogger.newEvent(CaptureStrings.Event.TIMEOUT).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).send();
    }

    @Override
    public void onStatus(int status, String err) {
        // When the incremented counter is still below level 2, a debug line is written and the
        // counter is reset; otherwise it keeps growing.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("2fe3723b3074d9df65ea8e90a7a23a97fa48544bc3518612600aab7fc75aed64"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Uses the same keys as onResult for status, error text and url, but puts the url last.
        EventLogger.newEvent(CaptureStrings.Failure.STATUS).put(StringDecoder.decode("4a9776140a6cd90742be856379a15a28"), status).put(StringDecoder.decode("0febf18c155ed41b741a376cbd140020"), err).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).send();
    }

    @Override
    public void onCancel() {
        // A cancel is only logged locally, at verbose level, and no event reaches EventLogger.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("57f75b90c677af896c819d07a1bfcafef117b4c1906f3be7a126216e37f7f2ddaf702be155e984d7a025451d3849f13dc2a3497d03ed975aadc56518b10dd9c37b4b05e7541464589bf940ef48059d0d25891fc800d24c9d"));
            SmAckBrillyTasewins.resetCounter();
        }
    }

    @Override
    public void onResult(int status, String err) {
        // Unlike the other callbacks, this reads level 0 without incrementing the counter, so it
        // does not disturb the count.
        if (SmAckBrillyTasewins.getLevel(0) == 4) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1789a6d3cb6b610fe9fb8bc812c47eb5e71de71a11603eaa52cde6d15b8ceff84f5de1a1a56dfda170c86bcf3735e6de3acdeea8523fc0f2abe7b05dd2438586cd5e4a20abfe50b5280f6ad04ef8a7577c667bd6d892869e75a477adbf83e54fddd999ad22c9a01c0690f47ad273067b3bd3d150cd7a14a7"));
        }
        EventLogger.newEvent(CaptureStrings.Event.RESULT).put(StringDecoder.decode("7df401e7f6e9393d8eada7b09bc68642"), url).put(StringDecoder.decode("4a9776140a6cd90742be856379a15a28"), status).put(StringDecoder.decode("0febf18c155ed41b741a376cbd140020"), err).send();
    }
}
