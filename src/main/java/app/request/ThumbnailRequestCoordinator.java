/*
 * Drives a thumbnail request and a full request as one Request for a parent coordinator, keeping a
 * RequestState for each. Every state read and write happens inside synchronized(lock) on the
 * object passed in; the logging and counter calls placed ahead of those blocks run before the lock
 * is taken. Both children must be set through setRequests before begin, pause, clear or
 * isAnyResourceSet, which dereference them without null checks. The children report back through
 * onRequestSuccess and onRequestFailed. The thumbnail's outcome is only recorded, while the full
 * request's outcome is forwarded to the parent.
 */
package app.request;

import app.loader.DiagnosticLogger;

import app.logging.status.StatusLogger;

import app.boot.EventLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

/**
 * A coordinator that coordinates a full size request and a thumbnail request. The thumbnail
 * request is begun first, then the full size request. Once the full size request completes, the
 * thumbnail request is cleared if it hasn't already completed.
 *
 * <p>Two coordinators are equivalent when their full size and thumbnail requests are equivalent,
 * see {@link #isEquivalentTo(Request)}.
 */
public class ThumbnailRequestCoordinator
        implements RequestCoordinator, Request {
    /**
     * Monitor for every state check and change in this class; it is supplied by the caller rather
     * than created here.
     */
    public final Object lock;

    /**
     * Null for a top-level coordinator: the parentCan checks then pass and results are not
     * forwarded.
     */
    @Nullable
    public final RequestCoordinator parent;

    /**
     * Starts CLEARED; begin moves it to RUNNING, pause to PAUSED, the child callbacks to SUCCESS
     * or FAILED, and clear back to CLEARED.
     */
    public @GuardedBy("requestLock")
    RequestState thumbState = RequestState.CLEARED;
    /**
     * Only this state decides isComplete, isRunning and isCleared; the thumbnail state never does.
     */
    public @GuardedBy("requestLock")
    RequestState fullState = RequestState.CLEARED;

    /**
     * Volatile because setRequests takes no lock, so later locked reads still see the assigned
     * requests.
     */
    public volatile Request thumbRequest;
    public volatile Request fullRequest;
    /**
     * True only inside begin; clear resets it.
     */
    public @GuardedBy("requestLock")
    boolean restarting;

    public ThumbnailRequestCoordinator(Object requestLock,
                                       @Nullable RequestCoordinator parent) {

        this.lock = requestLock;
        this.parent = parent;
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == RequestState.CLEARED;
        }
    }

    /**
     * Follows the same rule as canSetImage: once the full request has succeeded, only it may
     * notify, and the parent must also agree.
     */
    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            return parentCanNotifyCleared()
                    && (request.equals(fullRequest) || fullState != RequestState.SUCCESS);
        }
    }

    /**
     * Completed children keep SUCCESS or FAILED and are not paused; for example, a finished
     * thumbnail with a running full request pauses only the full one.
     */
    @Override
    public void pause() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode(
                            "3747c06e9f64ee9c149d28a3051e65f55abc3ed71747b5f137fd9d16596a868c7527ba455488c497ffd7de6d98bdae55"));
            SmAckBrillyTasewins.resetCounter();
        }

        synchronized (lock) {
            if (!thumbState.isComplete()) {
                thumbState = RequestState.PAUSED;
                thumbRequest.pause();
            }
            if (!fullState.isComplete()) {
                fullState = RequestState.PAUSED;
                fullRequest.pause();
            }
        }
    }

    /**
     * Returns false for anything that is not a ThumbnailRequestCoordinator; otherwise both pairs
     * must match, full with full and thumbnail with thumbnail.
     */
    @Override
    public boolean isEquivalentTo(Request request) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) request;
            if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
                SmAckBrillyTasewins.resetCounter();
            }

            // Null requests are compared by reference.
            return ((fullRequest == null ? other.fullRequest == null
                    : fullRequest.isEquivalentTo(other.fullRequest))
                    && (thumbRequest == null
                    ? other.thumbRequest == null
                    : thumbRequest.isEquivalentTo(other.thumbRequest)));
        }

        return false;
    }

    /**
     * Recurses up the parent chain, so the top coordinator, the one without a parent, answers for
     * the whole chain.
     */
    @Override
    public RequestCoordinator getRoot() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            StatusLogger.getInstance().log(StringDecoder.decode("64db352286d12cbb03fdd0088119edd4"));
        }

        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    /**
     * A FAILED full request or a finished thumbnail still gives false here.
     */
    @Override
    public boolean isComplete() {
        if (MainApplication.getInstance().getMode() > 0) {
            DiagnosticLogger.getInstance().log(StringDecoder.decode("026a8c9a4c511b416f29e0fa9da60472137c32b2aef2425955747db775a2c3b6b8c8c1ad81bb9e9d5b7a1eaab1dd9b0f8c251f6a2a8c94f91dc11bef2a3d2d3b"));
        }

        synchronized (lock) {
            return fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        if (MainApplication.getInstance().getMode() > 0) {
            SettingsLogger.getInstance().log(StringDecoder.decode("14d232c39ea6fd2545004eaffe742bd29ab305fd7ef6e503fc5e2124ee60b403caac09772fc4aaf594a1fa0939f46bd9"));
        }

        synchronized (lock) {
            // The full request may always set its image. The thumbnail may set its image only
            // until the full request has succeeded. Both are subject to the parent.
            return parentCanSetImage()
                    && (request.equals(fullRequest) || fullState != RequestState.SUCCESS);
        }
    }

    /**
     * For example, after the full request has succeeded, begin skips the thumbnail but still
     * restarts the full request, because SUCCESS is not RUNNING.
     */
    @Override
    public void begin() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        synchronized (lock) {
            // Java monitors are reentrant, so a clear() reached from thumbRequest.begin() on the
            // same thread can enter lock and reset this flag.
            restarting = true;

            if (MainApplication.getInstance().getMode() > 0) {
                DiagnosticLogger.getInstance().log(StringDecoder.decode("22d0bccf2b4c19bca4fac9d12af7768e549e8f2bccdd05e8751fa96824ccf702f91cd318aacad503e4a569ae1f12804cfa7a79f015c8b1ef6960e877a1c4f89b0ff39c6ef110b5e04ddbc81e80acdf38cc907b6461654c3ecb7b87f949aa73ce442b5f7db019c86e"));
            }

            try {
                if (fullState != RequestState.SUCCESS && thumbState != RequestState.RUNNING) {
                    // State is set before begin() because a child that reports success
                    // synchronously would otherwise have its SUCCESS overwritten by RUNNING.
                    thumbState = RequestState.RUNNING;
                    thumbRequest.begin();
                }

                // Skipped if clear() was called while the thumbnail request began.
                if (restarting && fullState != RequestState.RUNNING) {
                    fullState = RequestState.RUNNING;
                    fullRequest.begin();
                }
            } finally {
                // The finally block keeps the flag from staying true when a child's begin throws.
                restarting = false;
            }
        }
    }

    /**
     * Both states are reset before the children are cleared, and the thumbnail is cleared first;
     * both children must already be set.
     */
    @Override
    public void clear() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            SettingsLogger.getInstance().log(StringDecoder.decode("208f07f2ba80c7547b70a01d708757aa6597c672cf7d2f5bac7ec5781040282a034957c9724d9bfc4034306232544b31186ca0e5be0f05c5"));
        }

        synchronized (lock) {
            restarting = false;
            fullState = RequestState.CLEARED;
            thumbState = RequestState.CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }

    /**
     * True if either child has set a resource, so a thumbnail alone counts.
     */
    @Override
    public boolean isAnyResourceSet() {
        if (MainApplication.getInstance().getMode() > 0) {
            ModeLogger.getInstance().log(StringDecoder.decode("58405716b41128d7ec98f8f37fc86e8d827d3ac9f242bb36a2f8f06af1338f1d"));
        }

        synchronized (lock) {
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    /**
     * The parent is asked about this coordinator as a whole, not about the child request.
     */
    @GuardedBy("requestLock")
    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    /**
     * Takes no lock and leaves both states unchanged; full comes first in the argument order.
     */
    public void setRequests(Request full, Request thumb) {
        this.fullRequest = full;
        this.thumbRequest = thumb;
    }

    @Override
    public boolean isRunning() {
        if (MainApplication.getInstance().getMode() > 0) {
            EventLogger.getInstance().log(StringDecoder.decode("7c4de81e32710e869e3dfcb4e72b09d5"));
        }

        synchronized (lock) {
            return fullState == RequestState.RUNNING;
        }
    }

    /**
     * Any request not equal to fullRequest gets false, and the full request also gets false while
     * it is PAUSED.
     */
    @Override
    public boolean canNotifyStatusChanged(Request request) {
        if (FeatureFlags.getInstance().matchesCachedValue(18L)) {
            DeviceInfoReporter.reportMetric(23);
        }

        synchronized (lock) {
            return parentCanNotifyStatusChanged()
                    && request.equals(fullRequest)
                    && fullState != RequestState.PAUSED;
        }
    }

    // Parent methods, all of which should be called while the requestLock is acquired.
    @GuardedBy("requestLock")
    public final boolean parentCanNotifyCleared() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            ModeLogger.getInstance().log(StringDecoder.decode("441a51a6e9b6f3e9893ed5b09b16037a592321cadc641d548581fced48f2392136ac001039b6895744b03a7e59447a6f09bbcb8dece87794897c8d1190625cbe08190083238c8d3ed043d1290bf925fc4c4f24061db16f23c34984028cc657a8ecccadd78803def826f1398a481e559360487616116fac3956ac1b2cb4d26f4b"));
        }

        return parent == null || parent.canNotifyCleared(this);
    }

    @GuardedBy("requestLock")
    public final boolean parentCanSetImage() {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("7148eb7e16d65034b666e9c93ae606eec2c8f3fd8e6b4ff5c9a2558957334deca8820fa9aa8948a3"));
        }

        return parent == null || parent.canSetImage(this);
    }

    /**
     * Any request not equal to thumbRequest is treated as the full one. Its success sets fullState
     * and notifies the parent with this coordinator before clearing the thumbnail. A thumbnail
     * success only records its state.
     */
    @Override
    public void onRequestSuccess(Request request) {
        // Logs only when bit 0x100 of the app's attempts value is set, before the lock is taken.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            EventLogger.getInstance().log(StringDecoder.decode("7388e6216769fcef843480cd76f013872b192cac5723770f09b87bb3f22dddae7cad3e72078d7adfae932264eb3d071218b78324c0ff364438099e5a560a534b8e4ca3b300149d0dbff9d044307c7aa02688bb9c0dcb12082143aab686623f579042540ddbcc79977e808080e51663c0ea0ae390ec594543"));
        }

        synchronized (lock) {
            if (!request.equals(thumbRequest)) {
                fullState = RequestState.SUCCESS;

                if (parent != null) {
                    parent.onRequestSuccess(this);
                }

                if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
                    HandlerLogger.getInstance().log(StringDecoder.decode("5999925ed625cdb2c471ac608015caee602798064c7bca6d126377b34ac635b8"));
                }

                // The full request is done, so an unfinished thumbnail request is cleared.
                if (!thumbState.isComplete()) {
                    thumbRequest.clear();
                }

                // Returning here keeps the full-request path from also marking thumbState as
                // SUCCESS.
                return;
            }

            thumbState = RequestState.SUCCESS;
        }
    }

    /**
     * Mirrors onRequestSuccess with the roles swapped: anything not equal to fullRequest counts as
     * the thumbnail, and its failure is only recorded. A full failure sets FAILED, is forwarded to
     * the parent, and leaves the thumbnail as it is.
     */
    @Override
    public void onRequestFailed(Request request) {
        if (FeatureFlags.getInstance().matchesCachedValue(1L)) {
            DeviceInfoReporter.reportMetric(28);
        }

        synchronized (lock) {
            if (!request.equals(fullRequest)) {
                thumbState = RequestState.FAILED;
                return;
            }

            fullState = RequestState.FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }
}
