/*
 * Wraps basic java.io.File operations, with each wrapper first running a counter check or a flag
 * check that may emit a log line. The file work itself is passed straight through, with no
 * catching and no change to its result.
 */
package app.media2;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import java.io.File;

import app.util.DebugLogger;

public class FileHelper {
    public File createFile(String path) {
        // Increments the shared counter on every call; when the new value is below level 2 it logs
        // a line and resets the counter before the File is built from path.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("446a755a8e40c9b69e8b9c89230aacd110055d40c34d799f45cdc79544b04ac6cf88dacf13c1d3788e2206de16cbe4caa5390adfc4283a44566c90eb0b7763c638048688906445913582cb34d95530d2")); SmAckBrillyTasewins.resetCounter(); }
        return new File(path);
    }

    public long fileLength(File f) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4366f3863ad519b88883aba9db1005fed4f9207d6c36c3791a268bdc9e215a762e9e6636f0c38f43756d50a970e1f9b867a94f85ee12f1671693e84c5ec40b5ede2b7cf67a4e324852c5aaccb34fca9e88c40b1da970114ea7e644e31ccea9755b6360560a6591cc4ed07da02221b128af7aa2c518e36b02")); SmAckBrillyTasewins.resetCounter(); }
        // File.length returns 0 for a file that does not exist or cannot be read, so 0 alone does
        // not show the file is missing.
        return f.length();
    }

    public boolean fileExists(File file) {
        // Bit 0x100 of the app attempts value turns on a log through the ConnectionConfig
        // singleton, which is built on its first use here.
        if ((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            ConnectionConfig.getInstance().log(StringDecoder.decode("5a05f0878a3d68d43f47204ee4c9eef0bf4d31788bbb1a209f9d1fc9e8123bdb5a29d2feefc6fce7abf080987f198e3af0511b547fb7efdd133ec58aef19f62ba202382ac42f7d74961fcb2996f99c49d27f07d5db89d2066d610772e8aaa8a65d44c07a7cf4b6c5"));
        }
        return file.exists();
    }
}
