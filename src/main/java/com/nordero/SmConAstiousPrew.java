package com.nordero;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

public class SmConAstiousPrew extends SceneInfo {
    Rect bounds;
    int shortline1Len;
    float shortlineAngle1;
    float shortlineAngle2;
    boolean whiteCircleCloseEdge;
    int sceneCategory;
    Point whiteBall;
    Point whiteCircle;
    float lineAngle;
    int shortline2Len;

    public boolean isWhiteCircleCloseEdge() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return this.whiteCircleCloseEdge;
    }

    public Point getWhiteCircle() {
        if (SmAckBrillyTasewins.getLevel(2) == 2) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return this.whiteCircle;
    }

    public Rect getBounds() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            SmAckBrillyTasewins.resetCounter();
        }
        return this.bounds;
    }

    public float getLineAngle() {
        if (SmAckBrillyTasewins.getLevel(4) == 5) {
            Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return this.lineAngle;
    }

    public float getShortline2Len() {
        if (SmAckBrillyTasewins.getLevel(4) == 4) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return this.shortline2Len;
    }

    public Point getWhiteBall() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            SmAckBrillyTasewins.resetCounter();
        }
        return this.whiteBall;
    }

    public int getSceneCategory() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return this.sceneCategory;
    }

    public float getShortlineAngle1() {
        return this.shortlineAngle1;
    }

    public float getShortline1Len() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            SmAckBrillyTasewins.resetCounter();
        }
        return this.shortline1Len;
    }

    public float getShortlineAngle2() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return this.shortlineAngle2;
    }

    @Override // java.lang.Object
    public String toString() {
        if (SmAckBrillyTasewins.getLevel(1) == 7) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return "SmConAstiousPrew{scene_category=" + this.sceneCategory + ", white_ball=" + this.whiteBall + ", white_circle=" + this.whiteCircle + ", shortline_angle1=" + this.shortlineAngle1 + ", shortline_angle2=" + this.shortlineAngle2 + ", line_angle=" + this.lineAngle + ", shortline1_len=" + this.shortline1Len + ", shortline2_len=" + this.shortline2Len + "" + this.bounds + ", white_circle_close_edge=" + this.whiteCircleCloseEdge + '}';
    }
}
