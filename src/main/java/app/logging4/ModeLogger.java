/*
 * Lazily created singleton logger whose channel string is picked once, in the constructor, from
 * the application mode. While the flag-masked static limit is positive, log writes each message
 * with writeLog and, in positive modes, grows the limit. Once the limit is zero or less, it logs
 * at print level when the channel is empty and at verbose level otherwise.
 */
package app.logging4;

import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.Strings;

/**
 * Логгер, выбирающий канал по номеру режима.
 * Пока лимит положителен, пишет сообщения через writeLog,
 * иначе уровень зависит от того, пуст ли выбранный канал.
 * */
public class ModeLogger {
    /**
     * volatile backs the double-checked locking in getInstance.
     */
    public static volatile ModeLogger instance = null;
    @SuppressWarnings("FieldCanBeLocal")
    public final String labelOne = Strings.decode("60340a4b8c14dd3f4b5e2bb0e7f5e0ca0c62407d31b282c5a6fb10ddc50fca6d");
    @SuppressWarnings("FieldCanBeLocal")
    public final String labelTwo = Strings.decode("4156752425b0104d7ab85fc0717d3d0d4ce37dc6d14fa70859cd7f84a80527845e997058433ef9ced8dddd534cfdb654");
    @SuppressWarnings("FieldCanBeLocal")
    public final String labelFive = Strings.decode("106322d8d6f3287ac17ac0a4764382134d10225fe742543f398099c42ce368f6ea752d0a48cda091351c7edf23f45036cc4be47a641304bbc08d030fcd2de0f056fb6f94f4c277d65f2acf26486a65a35732e49470d11c45");
    @SuppressWarnings("FieldCanBeLocal")
    public final String labelSix = Strings.decode("3342ee4fa69ededbb66e3be0f25ea26470fd35faa8df11c1b16a01949e87ebbc523a20303fc8c8d6696514ee007ae53f5172e522d8b3537d59b28e8fb827627fde4317491c51423b77dc144efbcabe9eef137012e12c135e8f9fde618fc047860c780b7515029b34");    public static final String LOG_TAG = Strings.decode("57b9dfeae1ca0fff8c708b661ffd96be47bd73df958c3cc0d0c5d54efd690679");    
    public String channel;
    
    /**
     * Static, and masked with the application flags by the constructor, which getInstance runs
     * once.
     */
    public static int limit = 9187;
    
    public ModeLogger() {
        DebugLogger.logPrint(
                LOG_TAG,
                Strings.decode("4568e119c71301b2b019ba021d98e8542234a528c4c647fabf67445d7865256cbae12c4729554bf3ac6cf35d56ab205a")
            );
        limit &= MainApplication.getInstance().getFlags();
        // The channel is fixed here; later mode changes affect it only if selectChannel is called
        // again.
        selectChannel(MainApplication.getInstance().getMode());
    }
    
    public static ModeLogger getInstance() {
        if (instance == null) {
            synchronized(ModeLogger.class) {
                if (instance == null) {
                    instance = new ModeLogger();
                }
            }

        }
        return instance;
    }

    /**
     * Modes 1, 2, 5 and 6 map to their own labels; any other value, including 0 and negatives,
     * gets the default string.
     */
    public void selectChannel(int mode) {

        if(mode == 1) {
            channel = labelOne;

        } else if(mode == 2) {
            channel = labelTwo;

        } else if(mode == 5) {
            channel = labelFive;

        } else if (mode == 6) {
            channel = labelSix;

        } else {
            channel = Strings.decode("4015b9a472359f0a700fe13419af917c");
        }

    }

    public void log(String message) {
        // This fixed line is written on every call, before the limit is checked.
        DebugLogger.writeLog(LOG_TAG, Strings.decode("493fc3558f46d1dbbbc7f6191952df9f82329a4a2eab02e486b9deb8e0dc2906"));
        if (limit > 0) {
            if (MainApplication.getInstance().getMode() > 0) {
                // Example: 9187 + 9187 / 8 = 9187 + 1148 = 10335; integer division drops the
                // remainder.
                limit = limit + (limit / 8);
            }

            DebugLogger.writeLog(LOG_TAG, message);

        } else {
            // Only reached when the masked limit is zero or negative.
            if (channel.isEmpty()) {
                DebugLogger.logPrint(LOG_TAG, message);

            } else {
                DebugLogger.logVerbose(LOG_TAG, message);

            }
        }
    }
}
