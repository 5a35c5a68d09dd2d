package overlay;

import com.ralvora.aimpool.DetectionController;
import com.ralvora.aimpool.PoolAimController;

/**
 * The app's handle on the running overlay session. stop() takes down the session's hint window
 * when the app hands over to the game; the bubble and the aim lines stay.
 */
public class OverlayController {
    private static final OverlayController INSTANCE = new OverlayController();

    public static OverlayController getInstance() {
        return INSTANCE;
    }

    public void stop() {
        // Read on each call, so stop() acts on the current session, and does nothing when none is
        // running.
        PoolAimController session = DetectionController.getInstance().session;
        if (session != null) {
            session.hide();
        }
    }
}
