package app.util;

import com.nordero.ErrorData;
import com.nordero.ResultData;

/**
 * Implementers also receive the four StateListener lifecycle callbacks.
 */
public interface DeviceEventListener extends StateListener {

    void onResult(ResultData deviceResp);

    void onError(ErrorData err);

    void onComplete();
}
