/*
 * Extends SceneInfo with a clip rectangle and an x/y offset, exposed through getters, setters and
 * a toString that joins decoded text around the three values. Most accessors first run a guard
 * against SmAckBrillyTasewins that can log or reset its counter. The guard never changes the field
 * being read or written, so what a caller gets back depends only on the stored state.
 */
package com.nordero;

import android.graphics.Rect;
import android.util.Log;

public class ClippedSceneInfo extends SceneInfo {
    private int offsetY;
    /**
     * Null until setClipRect is called; holds the caller's own Rect instance rather than a copy.
     */
    private Rect clipRect;
    private int offsetX;

    public int getOffsetY() {
        // The guard runs on every call, so each read also advances the shared counter; the
        // returned offset is unaffected either way.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return offsetY;
    }

    public Rect getClipRect() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            Log.e(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("20e42e1e79c3f5337c0d779a0789a84026fe385aad611f730144b1caf616c7f6cacab7689d5da29e6b8a87359910fad4f7635b0ee58de82f49d8b643bd98b20b952ad378f9c634386c01bb018de99010ec14427fa4f5dddd"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Returns the stored reference itself, so a caller that mutates the Rect changes this
        // object's clip area too.
        return clipRect;
    }

    public int getOffsetX() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    @Override
    public String toString() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            Log.d(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1b68333c50b25008c41de2196f396389e333460ca9f5c6891197d44130ee2df40e2814bc20838dfe2a537422f342eb50"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Concatenates decoded fragments around clipRect, offsetX and offsetY in that order; a
        // null clipRect prints as null because string concatenation converts it that way.
        return StringDecoder.decode("5620ecc8cba60972d0786ad33238989451456d7056492ce157699319e10356a5") + StringDecoder.decode("4d5b9a8810d1b778db7a052edd355cb1bf24f3bee258faf3") + clipRect + StringDecoder.decode("303b85eb8c199df49c2455f842e85f12340bf699cb3f5fce") + offsetX + StringDecoder.decode("1f07d40572df56405160aeda3d4f08ed558a98efe43f12fd") + offsetY + StringDecoder.decode("6a30f864204c238c9bed1537328c6338");
    }

    public void setClipRect(Rect clipRect) {
        // This guard only compares getLevel(3) with 7 and never touches the counter; the Rect is
        // stored whatever the level.
        if (SmAckBrillyTasewins.getLevel(3) == 7) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("686158c2186e7c9b6719ff2fe4a501c3b204dd4bd958e4f1fdbd0e43260b9f853303f47dccd63ebaab5907eb831430658f470a756315affb344bd41e6f7b35f3648033ff010f5adf81a3aa2e2085b32f541bd10659f6e37dedd7d633ef69847a9583cb0845cfc1440e52701c442294658002a18404173df3"));
        }
        this.clipRect = clipRect;
    }
}
