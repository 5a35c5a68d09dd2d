/*
 * A deprecated abstract base for image-load listeners: subclasses supply the resource-ready
 * callback, and the one concrete helper routes a fixed message to the shared ErrorLogger.
 */
package app.request;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.MainApplication;

import app.image.DataSource;
import app.image2.ImageTarget2;

@Deprecated
public abstract class AbstractRequestListener<ResourceT> implements request.ImageLoadListener<ResourceT> {
    /**
     * Logs only when the application mode is positive; the decoded message then goes through
     * ErrorLogger.log, which applies its own budget rules.
     */
    public void logDeprecated(Object obj) {
        if (MainApplication.getInstance().getMode() > 0) {
            ErrorLogger.getInstance().log(StringDecoder.decode("2c933deaa613e0fc2602b9eb36c5341b1e79bad8e1d9895bbcbc42ea0e1380bc20d5f3b9bf00269da237b672efd3809e5e1280cb126a156bba96864010d9e23d9c7673187dc1c8ca5b235ea56d61b28d433570849037b384066d27280239695d84a454315cb2341c366945556f4c1f1ec6101c9d2552f0be3f0278e100f14fb70eb84bb3d583b42f"));
        }
    }

    public abstract boolean onResourceReady(ResourceT resource, Object model,
                                            ImageTarget2<ResourceT> target, DataSource dataSource,
                                            boolean isFirstResource, boolean extraFlag);

}
