// Stand-in for the ad SDK's Ad type: no ad service is reached from this build.
package com.facebook.ads;

/** What the listeners are told about: a banner or an interstitial. */
public interface Ad {
}
