/*
 * Delivers DataRequest results either at once on the caller's thread or by posting them to a
 * main-looper Handler whose callback runs execute. The running flag, read and set inside the
 * synchronized dispatch, makes any dispatch issued while an inline execute is still in progress,
 * or any dispatch with callback set, go through the Handler instead of nesting inline.
 */
package app.fetch;

import com.nordero.SmAckBrillyTasewins;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import app.memo.Exposed;

/**
 * 结果线程切换。
 */
public class ResultDispatcher {
    /**
     * Bound to the main looper, so posted requests execute on the main thread in posting order.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResultMessageCallback());
    public boolean running;

    public synchronized void dispatch(DataRequest<?> request, boolean callback) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        if (!running && !callback) {
            running = true;
            //同步执行
            request.execute();
            running = false;
        } else {
            //投递到主线程执行
            mainHandler.obtainMessage(ResultMessageCallback.MSG_RESULT, request).sendToTarget();
        }
    }

    public static final class ResultMessageCallback implements Handler.Callback {
        public static final int MSG_RESULT = 1;

        @Exposed
        public ResultMessageCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_RESULT) {
                DataRequest<?> current = (DataRequest<?>) message.obj;
                current.execute();
                return true;
            }
            // Returning false for other codes lets the Handler fall back to its own handleMessage.
            return false;
        }
    }
}
