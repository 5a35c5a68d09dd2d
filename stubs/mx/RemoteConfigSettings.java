package mx;

/** Stand-in for Firebase Remote Config's settings; it only holds the fetch interval. */
public class RemoteConfigSettings {
    public final long fetchInterval;

    RemoteConfigSettings(long fetchInterval) {
        this.fetchInterval = fetchInterval;
    }

    public static class RemoteConfigSettingsBuilder {
        private long fetchInterval;

        public RemoteConfigSettingsBuilder setFetchInterval(long seconds) {
            fetchInterval = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(fetchInterval);
        }
    }
}
