// Stand-in for the AppLovin SDK (an ad service, not reachable here): the configuration handed to
// the initialization listener.
package com.applovin.sdk;

/**
 * Empty here; AppLovin's reports values such as the country code.
 */
public class AppLovinSdkConfiguration {
}
