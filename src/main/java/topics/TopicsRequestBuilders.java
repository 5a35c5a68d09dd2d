/*
 * Creates a new GetTopicsRequest.Builder each time it is called.
 */
package topics;

import android.adservices.topics.GetTopicsRequest;

final public class TopicsRequestBuilders {

	public static GetTopicsRequest.Builder newBuilder() {
		return new GetTopicsRequest.Builder();
	}
	
}
