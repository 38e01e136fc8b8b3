// Stand-in for AppLovin MAX (an ad service, not reachable here): the reward of a rewarded ad.
package com.applovin.mediation;

/**
 * Empty here; AppLovin's gives the reward's label and amount.
 */
public class MaxReward {
}
