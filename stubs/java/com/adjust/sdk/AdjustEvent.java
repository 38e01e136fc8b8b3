// Stand-in for the Adjust SDK (an attribution service, not reachable here): an event to track.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;
    private final Map<String, String> partnerParameters = new LinkedHashMap<>();

    /**
     * This stub accepts any token unchecked, unlike the Adjust SDK, which validates it and won't
     * track invalid-token events.
     */
    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    @Override
    public String toString() {
        return "event " + eventToken + ", revenue " + revenue + " " + currency + ", partner parameters " + partnerParameters;
    }
}
