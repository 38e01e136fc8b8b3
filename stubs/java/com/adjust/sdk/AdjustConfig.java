// Stand-in for the Adjust SDK (an attribution service, not reachable here): the settings that
// Adjust.onCreate takes.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;
    LogLevel logLevel;
    OnDeeplinkResponseListener onDeeplinkResponseListener;
    boolean sendInBackground;
    long secretId;

    public AdjustConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * Keeps only secretId; info1 to info4 are dropped, unlike Adjust, which keeps all parts of the
     * app secret.
     */
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        this.secretId = secretId;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }

    public void setSendInBackground(boolean sendInBackground) {
        this.sendInBackground = sendInBackground;
    }

    @Override
    public String toString() {
        return "app token " + appToken + ", environment " + environment + ", log level " + logLevel
                + ", secret id " + secretId + ", send in background " + sendInBackground;
    }
}
