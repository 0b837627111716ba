/*
 * Stand-in for the AppMetrica analytics SDK's configuration (see YandexMetrica): the API key and
 * whether the SDK logs.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean logs;

    private YandexMetricaConfig(String apiKey, boolean logs) {
        this.apiKey = apiKey;
        this.logs = logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey, logs);
        }
    }
}
