/*
 * Adds result, balls-info and completion callbacks on top of StateListener's lifecycle callbacks.
 */
package app.util;

import com.nordero.ClippedSceneInfo;
import com.nordero.SmConAstiousPrew;

public interface DeviceEventListener extends StateListener {

    void onResult(ClippedSceneInfo table);

    void onBallsInfo(SmConAstiousPrew ballsInfo);

    void onComplete();
}
