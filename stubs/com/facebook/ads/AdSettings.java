// Stand-in for the ad SDK's AdSettings: it serves only blank test ads, so every device is a test device.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
