package app.util;

import com.common.BallsInfo;
import com.common.DrawSettings;

/**
 * Sets up, shows and dismisses an overlay, and toggles line and edge drawing.
 */
public interface OverlayController2 {

    void setup(BallsInfo newBallsInfoTracking, DrawSettings settings);

    void show();

    void dismiss();

    BallsInfo getBallsInfo();

    void setDraw3lines(boolean draw3lines);

    void setDrawEdges(boolean drawEdges);

}
