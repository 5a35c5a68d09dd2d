/*
 * Wraps a byte array as a DataRequest: get hands back the stored array itself and getDataSource
 * reports its length. The constructor and getDataClass bump a shared counter in
 * SmAckBrillyTasewins and reset it when it is below a level value. The getDataClass path also
 * writes an info message. execute does nothing unless the application mode is positive, in which
 * case it sends a message to HandlerLogger.
 */
package app.logging;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.fetch.DataRequest;
import app.memo.Preconditions;
import app.util.DebugLogger;

public class ByteArrayResource implements DataRequest<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public void execute() {
        if (MainApplication.getInstance().getMode() > 0) {
            HandlerLogger.getInstance().log(StringDecoder.decode("705c045f661a0c9ab2493031ede9ce13a35ab4f1d99871de6b8a63b1b661126aa4a94fe781c0d38562e6d8bbfdc8a1a3"));
        }
    }

    @Override
    public int getDataSource() {
        // Returns the array length rather than a source kind, e.g. 16 for a 16-byte array.
        return data.length;
    }

    @NonNull
    @Override
    public Class<byte[]> getDataClass() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logInfo(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("3ec87d2daac8b71e6de00db02c6736aa4dc339b6dd3cbf0adacaab89aaaf093148d4f6a00f5c7bde3fffeabb7b4dc8d63376b669da091f1166fd4d3e85bffa30bd7ec1e493a3e6a95bd85a8a7ca4a3a642ef8cdcefea4870e4031cbaeb4eeca66b67b7825ba68c3ed9cad827ff1d744b"), null);
            SmAckBrillyTasewins.resetCounter();
        }
        // byte[].class is returned whether or not the counter branch above ran.
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }
}
