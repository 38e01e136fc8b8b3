// Stand-in for AppLovin MAX (an ad service, not reachable here): an ad handed to the listeners.
package com.applovin.mediation;

/**
 * No methods here; AppLovin's MaxAd gives the ad unit id and more.
 */
public interface MaxAd {
}
