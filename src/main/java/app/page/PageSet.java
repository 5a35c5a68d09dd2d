/*
 * Holds a list of PageEntry objects along with paging fields: index, count, offset and the current
 * page. Its getters return the stored fields unchanged. Before returning, they may write a decoded
 * message through ErrorTracer or DeviceTracer, or report a metric, depending on the device serial,
 * the application mode or a feature flag.
 */
package app.page;

import androidx.annotation.ColorInt;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.util.ArrayList;
import java.util.List;

import app.game.ErrorTracer;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

public class PageSet {
    public static final int MODE_NONE = 0;
    public static final int NO_PAGE = -1;

    
    /**
     * Final reference, so the list object is never replaced, though its contents can change.
     */
    public final List<PageEntry> pages = new ArrayList<>();

    
    public int pageIndex;
    public int pageNumber = 0;

    
    public int pageCount;

    
    public int mode;

    
    @ColorInt
    public int[] pageIds = null;

    
    @ColorInt
    public int limit;

    
    public int offset = 0;

    
    public int total;

    public int count;
    /**
     * Starts at NO_PAGE (-1), meaning no page has been recorded yet.
     */
    public int lastIndex = NO_PAGE;
    public boolean dirty;

    public PageEntry currentPage;


    /**
     * The serial check only decides whether a message is logged; offset is returned either way. If
     * getSerial returns null, isEmpty throws NullPointerException.
     */
    public int getOffset() {
        String deviceid = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (deviceid.isEmpty()){
            ErrorTracer.getInstance().log(StringDecoder.decode("58d69f8b3c9fc79dbea94bd36ef5233f8dac7aedaafbcd1e56e2ff5aa54869dcaf404ad3aa558b1b"));
        }
        return offset;
    }

    public int getPageCount() {
        // Logging happens only when the application mode is above 0, and pageCount comes back
        // unchanged in every case.
        if (MainApplication.getInstance().getMode() > 0) {
            DeviceTracer.getInstance().log(StringDecoder.decode(
                    "2c1753dd389d79ffdbbe1b0bfffdb97620193bc00ab52e09a25cfa9b7e745c17e3e214ae29dbdc845dd44fc3e57da9294849e57fe8a5ea91534aa8aabe93cae8aa2fb83f333e22f9bb176404b105432979eabef4c81a02e2765b53c68a14596f23132a488afa7f1027403426f4183065"
            ));
        }
        return pageCount;
    }

    public int getPageNumber() {
        String deviceid = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        // An empty serial sends a message through DeviceTracer, which builds its singleton on
        // first use.
        if (deviceid.isEmpty()){
            DeviceTracer.getInstance().log(StringDecoder.decode(
                    "6196e1e168f91afa6db6c1e5f88436aed676293ca7c3fb144256ccd844b934f3f149fe6d422b56beba47a7dd8e4795eada54f7f103d8012d744cd1ceccc5ae01d192ddfe4010fab87aaa5910a730f57ca8dbfe20def0c7ae95e53e5e3d6f64a13da9264d7b6551a45d66ed6ccd5a5afb"
            ));
        }
        return pageNumber;
    }

    public int getPageIndex() {
        final FeatureFlags ff = FeatureFlags.getInstance();
        // When the feature flag matches the cached value, a metric is reported before pageIndex is
        // returned.
        if (ff.matchesCachedValue(22L)){
            DeviceInfoReporter.reportMetric(20);
        }
        return pageIndex;
    }
}
