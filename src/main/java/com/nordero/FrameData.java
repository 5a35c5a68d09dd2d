/*
 * Holds one frame's image data and metadata: a Bitmap or a raw ByteBuffer, size, format, index,
 * source and label, plus a ready flag, a generation number, an offset/count pair and an atomic
 * reference count. Every field is public, so callers can skip the accessors entirely. Where
 * accessors add anything, it is a guard that logs through Log or advances and resets the
 * SmAckBrillyTasewins counter. These guards never alter the value stored or returned. getBitmap is
 * the only synchronized method, so its lock orders it only against other code that synchronizes on
 * the same instance.
 */
package com.nordero;

import android.graphics.Bitmap;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class FrameData {
    public static final int PRIORITY_DEFAULT = 1;
    public String label;
    /**
     * Starts false, and no code here ties it to other fields, so ready can be true while bitmap
     * and pixels are both null.
     */
    public boolean ready = false;
    public int frameIndex;
    public Bitmap bitmap;
    public String source;
    /**
     * offset and count start at 0, and their setters accept any int, including negatives, without
     * checking it against the buffer size.
     */
    public int offset = 0;
    public int count = 0;
    public int format;
    public int generation = 0;
    public int mode = 0;
    public int width;
    public int height;
    public ByteBuffer pixels;
    /**
     * Sits alongside STATE_LOW at 0 and STATE_NORMAL at 1, giving three distinct int values.
     */
    public static final int STATE_HIGH = 2;
    public static final int STATE_LOW = 0;
    /**
     * An AtomicInteger so separate threads can change the count without holding a lock; it starts
     * at zero for each new frame.
     */
    public AtomicInteger refCount = new AtomicInteger(0);
    public static final int STATE_NORMAL = 1;

    /**
     * Field initialisers have already run when the guard executes, so the counter side effect is
     * all the constructor adds; width, height, format and frameIndex stay 0 and every reference
     * stays null.
     */
    public FrameData() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
    }

    /**
     * Takes the instance lock for the read; the guard compares getLevel(2) with 8 and may log, and
     * it leaves the counter alone.
     */
    public synchronized Bitmap getBitmap() {
        if (SmAckBrillyTasewins.getLevel(2) == 8) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("37271dc4aa403a66490eaa0492c00c439e1d68d6204f86d08f6f2d13d5b9668fd3c9efa70dc23f30e1c6a19aeb8ecfbe"));
        }
        return bitmap;
    }

    public int getFrameIndex() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return frameIndex;
    }

    /**
     * Returns the buffer object itself, so its position and limit are shared with every other
     * holder of the reference.
     */
    public ByteBuffer getPixels() {
        if (SmAckBrillyTasewins.getLevel(0) == 4) {
            Log.e(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("393fd9eed0d100094fbbb5f736e53387"));
        }
        return pixels;
    }

    public int getWidth() {
        if (SmAckBrillyTasewins.getLevel(4) == 3) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0f69d36ef400aa899ade47f8c8ccd50b0e441e0369832f2facb7b43084347aa62eae4157b9e40a3309e3ff17da8b50365fd94703c5c7d98580354017075add88e11b17b68f9ff2aa0f693c5d1c15f13a9407f09bbe8145d0"));
        }
        return width;
    }

    public int getHeight() {
        // Unlike getWidth, this guard advances the counter, and when the result is below
        // getLevel(2) it both logs and resets the counter.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6af180c93097a679ad46e1bf45b487ae8801ccc7c3c849334eccac9bf3d02e7d3b37f598d302a47e005aa084832d16649a4fe6bd0ff4d75aa43140d3cf1799aa39f1896ff7a30eef961fbc0a4e8fc020"));
            SmAckBrillyTasewins.resetCounter();
        }
        return height;
    }

    public int getFormat() {
        if (SmAckBrillyTasewins.getLevel(3) == 9) {
            Log.d(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("39007fb86d2d964828cb2bff0171e5dc8257b4394a02b0966b8eb7afd4c12264a2b30384b654c69861614c6f4fd8e5aeec8d42aaa784e79fda7661a2cf7d6e7f967cda905018900266cc0419df41dae5187e5437be7676a57dae8ed5834adcf6e1fb09a7809437538b6a4c517092a8f9"));
        }
        return format;
    }

    public void setWidth(int width) {
        if (SmAckBrillyTasewins.getLevel(2) == 1) {
            Log.e(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("09b092e0da7a2edb587a45932fd429f2"));
        }
        this.width = width;
    }

    public void setBitmap(Bitmap bitmap) {
        if (SmAckBrillyTasewins.getLevel(0) == 7) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("7c0859d3f3caac7b213048ab1e9235f80b493a4c4c07b0733413a4c42e0079514c045b612d1b7ce6a49e427dcc6399b898e1b644c5f3a83f1b66f1e097f65bba41a4e27c69cbc68e0d0412a10e269d474181edcf1610eb4f"));
        }
        this.bitmap = bitmap;
    }

    public void setGeneration(int generation) {
        if (SmAckBrillyTasewins.getLevel(1) == 9) {
            Log.d(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("32ca2398d8b58c3e2014f15b1e94f31fb688953b7853a030f43d0ba5f164008b14f7775e4110236eb2319c3c1f7ed7d506cb37c6a121e37644759ce691c04ab5f731052276a87a4a"));
        }
        this.generation = generation;
    }

    public String getLabel() {
        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("112e9106410a6e3357fd9775a24733969b44f28d68b251022c3ac8f49f737bde"));
        }
        return label;
    }

    public void setOffset(int offset) {
        // Same counter-and-log guard as getHeight; the offset is stored whether or not the branch
        // runs.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            Log.v(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("739a178d5c6f62714e034d7f59b1be74"));
            SmAckBrillyTasewins.resetCounter();
        }
        this.offset = offset;
    }

    public String getSource() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return source;
    }

    public boolean isReady() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return ready;
    }

    /**
     * From here on the accessors carry no guard and only move the value, so they have no logging
     * or counter side effects.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public int getOffset() {
        return offset;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGeneration() {
        return generation;
    }

    /**
     * Stores the caller's buffer without copying or rewinding it, so whatever position it has now
     * is what later readers of getPixels see.
     */
    public void setPixels(ByteBuffer pixels) {
        this.pixels = pixels;
    }
}
