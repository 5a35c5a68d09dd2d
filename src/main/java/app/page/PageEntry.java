/*
 * Plain mutable record for one page, holding position fields, a state code, ids and flags, and a
 * source-only marker annotation.
 */
package app.page;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PageEntry {
    /**
     * State codes run from 0 to 3, though the state field can hold any int.
     */
    public static final int STATE_EMPTY = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_DONE = 3;

    /**
     * SOURCE retention means the annotation is dropped at compile time and cannot be seen at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    public int start;
    public int end;
    public int length;
    public boolean loaded;
    public int state;
    public int index;
    @ColorInt
    public int[] ids;
    public int offset;
    public int size;
    public int id;
    public boolean visible;
}
