// Stand-in for AppLovin MAX (an ad service, not reachable here): why a load or display failed.
package com.applovin.mediation;

public class MaxError {
    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * No getMessage here, unlike AppLovin's MaxError.
     */
    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=" + message + "}";
    }
}
