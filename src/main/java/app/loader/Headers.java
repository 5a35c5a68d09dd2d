package app.loader;

import java.util.Collections;
import java.util.Map;

/** The request headers that go with a URL. */
public interface Headers {
    /** No extra headers. */
    Headers DEFAULT = new Headers() {
        // The map is empty and immutable.
        @Override
        public Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    Map<String, String> getHeaders();
}
