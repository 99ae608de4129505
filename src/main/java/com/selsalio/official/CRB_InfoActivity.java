package com.selsalio.official;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Screen with a fixed title and text, a banner in banner_container, and one interstitial shown on
 * its first load.
 */
public class CRB_InfoActivity extends AppCompatActivity {

    String TAG = "FBADS";
    // interstitial is shown only for the first load
    int interstitialLoads = 0;


    /**
     * Kept as a field so the dismissal callback can reload the interstitial with the same config
     * and listener.
     */
    InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig;
    /**
     * Kept as a field so the banner's error callback can reuse it for its single retry.
     */
    AdView.AdViewLoadConfig adViewLoadConfig;

    private AdView adView;
    private InterstitialAd interstitialAd;


    Toolbar toolbar;
    TextView textView;

    // banner load is retried only once
    int bannerRetries = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crb__info);

        // load interstitial ads
        loadInterstitial();

        toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(getResources().getString(R.string.crb_info));

        textView = findViewById(R.id.tvCountry);
        textView.setText(getResources().getString(R.string.crb_detaik));


        // Banner ad
        AdSettings.addTestDevice("96323d9e-fe6f-4ef3-b9f9-a354592a2fb9");
        adView = new AdView(this, getResources().getString(R.string.ad_fb_unit_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // The listener reads adViewLoadConfig from the field, which is assigned before the first
        // loadAd below, so the retry never sees null. Only the first error triggers a reload;
        // bannerRetries then stays at 1 and later errors are ignored.
        adViewLoadConfig = adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (bannerRetries == 0){
                    adView.loadAd(adViewLoadConfig);
                    bannerRetries++;
                }
                // Ad load failed
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged
            }
        }).build();
        adView.loadAd(adViewLoadConfig);


    }


    // Load interstitial ads
    public void loadInterstitial(){
        // Initialize interstitial Ad
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.ad_fb_unit_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                // interstitialLoads stays at 1 after the first load, so ads reloaded after a
                // dismissal are fetched but never shown again on this screen.
                if (interstitialLoads == 0){
                    interstitialLoads++;
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Checked again because the ad may no longer be loaded when the
                            // delayed task runs.
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }
                    }, 1000);

                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads with the stored config, so the same listener keeps receiving callbacks.
                interstitialAd.loadAd(interstitialLoadAdConfig);
                // Interstitial dismissed callback
            }
        };

        // Assigned before loadAd so the dismissal callback always finds a config in this field.
        interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();

        interstitialAd.loadAd(interstitialLoadAdConfig);
    }


    @Override
    protected void onDestroy() {
        // Releases both ad objects when the screen is destroyed.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }

        // Destroy the interstitial ad
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


}
