package com.telmeno.core.adcore.ad.loader;

/** Adapter versions of the ad networks in the build (one adapter version per network). */
public final class AdSourceVersions {
    private static final int ADAPTER_VERSION = 1;

    private AdSourceVersions() {
    }

    /** Version of the network's adapter in the build, null when the build has no such network. */
    public static VersionInfo getLocalVersion(String sourceName) {
        return AdSourceFactory.create(sourceName) != null ? new VersionInfo(ADAPTER_VERSION, ADAPTER_VERSION, sourceName) : null;
    }

    /** Newest adapter version the ad core works with. */
    public static VersionInfo getLatestVersion(String sourceName) {
        return new VersionInfo(ADAPTER_VERSION, ADAPTER_VERSION, sourceName);
    }

    public static VersionInfo getVersionInfo(String sourceName) {
        return getLocalVersion(sourceName);
    }

    /** An adapter version and the lowest version it still serves. */
    public static class VersionInfo {
        public final int version;
        private final int minVersion;
        private final String description;

        public VersionInfo(int version, int minVersion, String description) {
            this.version = version;
            this.minVersion = minVersion;
            this.description = description;
        }

        public int getVersion() {
            return version;
        }

        public int getMinVersion() {
            return minVersion;
        }

        public String getDescription() {
            return description;
        }
    }
}
