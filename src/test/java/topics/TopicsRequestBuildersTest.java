package topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.adservices.topics.GetTopicsRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicsRequestBuildersTest {

    @Test
    public void newBuilderBuildsATopicsRequest() {
        // False differs from the platform default of true, so the assert shows the setter reached
        // the request.
        GetTopicsRequest request = TopicsRequestBuilders.newBuilder()
                .setAdsSdkName("ads.sdk").setShouldRecordObservation(false).build();
        assertEquals("ads.sdk", request.getAdsSdkName());
        assertFalse(request.shouldRecordObservation());
        // Each call makes a new builder.
        assertNotSame(TopicsRequestBuilders.newBuilder(), TopicsRequestBuilders.newBuilder());
    }
}
