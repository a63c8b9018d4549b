/*
 * Carries the five device details that updateUserDevicePreference sends, built through Builder
 * because the constructor is package-private. Every field starts as an empty string in the
 * builder, and asRequestParameters turns the values into the request map, which toString also
 * prints.
 */
package com.sydefen.android.api.auth;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * This device as UPDATE_USER_DEVICE_PREFERENCE reports it.
 */
public class DeviceRegistration {

    private final String appType;
    private final String platform;
    private final String uuid;
    private final String appVersion;
    private final String osVersion;

    DeviceRegistration(String appType, String platform, String uuid, String appVersion, String osVersion) {
        this.appType = appType;
        this.platform = platform;
        this.uuid = uuid;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, Object> asRequestParameters() {
        // ImmutableMap.of refuses null values, so a field set to null through the builder lets
        // build succeed but makes this method throw NullPointerException. The map keeps the key
        // order written here.
        return ImmutableMap.<String, Object>of("appType", appType, "platform", platform,
                "uuid", uuid, "appVersion", appVersion, "osVersion", osVersion);
    }

    @Override
    public String toString() {
        return "DeviceRegistration" + asRequestParameters();
    }

    public static class Builder {
        /**
         * These defaults keep asRequestParameters working when a with method is never called.
         */
        private String appType = "";
        private String platform = "";
        private String uuid = "";
        private String appVersion = "";
        private String osVersion = "";

        public DeviceRegistration build() {
            return new DeviceRegistration(appType, platform, uuid, appVersion, osVersion);
        }

        /**
         * Each with method overwrites its field and returns the same builder, so calls chain and a
         * later call for the same field wins.
         */
        public Builder withAppType(String appType) {
            this.appType = appType;
            return this;
        }

        public Builder withPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder withUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder withAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder withOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }
    }
}
