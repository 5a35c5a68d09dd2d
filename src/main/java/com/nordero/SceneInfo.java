package com.nordero;

/**
 * Base of what the detector hands back for a frame: which scene it is, how sure it is, and whether
 * the result is usable.
 */
public class SceneInfo {
    /**
     * -1 means no scene has been assigned. score and valid start at 0 and false.
     */
    protected int index = -1;
    protected float score;
    protected boolean valid;

    public int getIndex() {
        return index;
    }

    public float getScore() {
        return score;
    }

    public boolean isValid() {
        return valid;
    }
}
