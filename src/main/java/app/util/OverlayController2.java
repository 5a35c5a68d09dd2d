/*
 * Contract for an overlay that is set up with SmConAstiousPrew and ClippedSceneInfo objects,
 * shown, dismissed and switched between two drawing options.
 */
package app.util;

import com.nordero.ClippedSceneInfo;
import com.nordero.SmConAstiousPrew;

public interface OverlayController2 {

    void setup(SmConAstiousPrew newBallsInfoTracking, ClippedSceneInfo settings);

    void show();

    void dismiss();

    SmConAstiousPrew getBallsInfo();

    void setDraw3lines(boolean draw3lines);

    void setDrawEdges(boolean drawEdges);

}
