// Stand-in for the Adjust SDK (an attribution service, not reachable here): how much it logs.
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only VERBOSE here; Adjust's LogLevel has more levels.
     */
    VERBOSE
}
