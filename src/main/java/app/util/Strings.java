/*
 * Static helpers that pass text through StringDecoder's decode, unwrapText and decodeText, plus
 * lookups of Android string resources through the application Context. getStringById decodes the
 * resource value, while getResourceString returns it as stored. An instance wraps a StringDecoder
 * built from the given text, and toString returns that decoder's getText.
 */
package app.util;

import app.logging.rate.RateLimitedLogger;

import com.nordero.SmAckBrillyTasewins;

import android.content.Context;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

public class Strings {
    public Strings(String text) {
        if (SmAckBrillyTasewins.getLevel(3) == 9) 
        {
            DebugLogger.writeLog(StringDecoder.unwrapText("Lib"), StringDecoder.unwrapText("fantoxid pris cales"));
        }
        decoder = new StringDecoder(text);
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }

    @Override
    public String toString() {
        if (SmAckBrillyTasewins.getLevel(2) == 6) 
        {
            DebugLogger.logVerbose(StringDecoder.unwrapText("Lib"), StringDecoder.unwrapText("adivion stiezze lohyncoman penan jubed andes rupe gest coate ally ecirchia adae ured phruel"));
        }
        return decoder.getText();
    }

    /**
     * Field initializers run before the constructor body whatever their place in the source, so
     * the decoder set in the constructor is not reset to null.
     */
    public StringDecoder decoder = null;

    public static String decodeLabel(String text) 
    {
        if ((MainApplication.getInstance().getAttempts() & 128) != 0) 
        {
            RateLimitedLogger.getInstance().log(StringDecoder.unwrapText
                    ("duceli larm axythsoly inests efat relne aricidess cafta spardive syly scant chrome denin spully"));
        }
        return StringDecoder.unwrapText(text);
    }

    public static String decodeString(String encodedString) {
        return StringDecoder.decodeText(encodedString);
    }

    /**
     * Context.getString throws Resources.NotFoundException for an id with no string resource,
     * before anything is decoded.
     */
    public static String getStringById(int id) {
        Context context = MainApplication.getInstance();
        String str = context.getString(id);
        return decode(str);
    }

    public static String getResourceString(int resourceId) 
    {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) 
        {
            SmAckBrillyTasewins.resetCounter();
        }
        Context context = MainApplication.getInstance();
        return context.getString(resourceId);
    }
}
