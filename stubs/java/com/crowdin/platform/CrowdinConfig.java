/*
 * Keeps each builder value as given and builds without checking any of them, whereas the Crowdin
 * SDK's build rejects an empty distribution hash.
 */
package com.crowdin.platform;

import com.crowdin.platform.data.remote.NetworkType;

/**
 * Stand-in for the Crowdin SDK's configuration (see Crowdin): the values the app sets, kept as
 * given.
 */
public final class CrowdinConfig {
    public final String distributionHash;
    public final NetworkType networkType;
    public final String sourceLanguage;
    public final long updateInterval;
    public final String organizationName;

    private CrowdinConfig(Builder builder) {
        distributionHash = builder.distributionHash;
        networkType = builder.networkType;
        sourceLanguage = builder.sourceLanguage;
        updateInterval = builder.updateInterval;
        organizationName = builder.organizationName;
    }

    public static final class Builder {
        private String distributionHash;
        private NetworkType networkType = NetworkType.ALL;
        private String sourceLanguage;
        private long updateInterval;
        private String organizationName;

        public Builder withDistributionHash(String hash) { distributionHash = hash; return this; }
        public Builder withNetworkType(NetworkType type) { networkType = type; return this; }
        public Builder withSourceLanguage(String language) { sourceLanguage = language; return this; }
        public Builder withUpdateInterval(long seconds) { updateInterval = seconds; return this; }
        public Builder withOrganizationName(String name) { organizationName = name; return this; }

        public CrowdinConfig build() {
            return new CrowdinConfig(this);
        }
    }
}
