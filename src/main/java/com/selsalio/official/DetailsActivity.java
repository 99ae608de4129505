/*
 * Shows a picture, header and footer text for one titled item, with a banner ad at the bottom, and
 * leads on to its step list. onCreate first builds and loads the banner, then reads the Country
 * extra into the toolbar title and picks one drawable and two string resources by a
 * case-insensitive match against eighteen fixed titles. The next handler passes the current
 * toolbar title on to Details2Activity as Title_names. A back press goes through an interstitial
 * ad in the same way as on the step list, and onDestroy releases both ads.
 */
package com.selsalio.official;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity {
    String TAG = "FBADS";
    // interstitial is shown only for the first load
    int interstitialLoads = 0;


    /**
     * Kept in a field so the dismissal callback can reload the ad with the same listener.
     */
    InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig;
    AdView.AdViewLoadConfig adViewLoadConfig;

    private AdView adView;
    private InterstitialAd interstitialAd;


    List<DataCall> lstData;



    Toolbar mToolbar;


    ImageView  image;
    TextView header;
    TextView footer;

    Button btproceed;

    // banner load is retried only once
    int bannerRetries = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        // Banner ad
        AdSettings.addTestDevice("96323d9e-fe6f-4ef3-b9f9-a354592a2fb9");
        // The banner is created with a 50 dp height and loaded before any extras are read, so it
        // appears even when the activity starts without extras.
        adView = new AdView(this, getResources().getString(R.string.ad_fb_unit_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // The listener reads adViewLoadConfig from the field, which is assigned before the first
        // loadAd below, so the retry never sees null. Only the first error reloads the banner;
        // bannerRetries then stays at 1 and later errors are ignored.
        adViewLoadConfig = adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (bannerRetries == 0){
                    // The reload uses the same config and so the same listener; a second failure
                    // comes back into this method and stops at the check above.
                    adView.loadAd(adViewLoadConfig);
                    bannerRetries++;
                }
                // Ad load failed
            }

            // Success does nothing, and the retry counter is never reset, so a banner that fails
            // again later gets no further reload.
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
        // Starts the first banner request; any error goes to the listener just built.
        adView.loadAd(adViewLoadConfig);

        mToolbar = findViewById(R.id.toolbar1);
        image = findViewById(R.id.ivImage);
        // The header and footer are filled per title below; when no title matches, they keep the
        // text from the layout.
        header = findViewById(R.id.tvCountry);
        footer = findViewById(R.id.tviCountry);



        lstData = new ArrayList<>();
        // Without extras the toolbar keeps its layout title and the image and texts keep their
        // layout contents; the banner still loads.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The title set here is what next later forwards, so this one extra decides both this
            // screen's content and the step array Details2Activity chooses.
            mToolbar.setTitle(extras.getString("Country"));
            // Each branch compares the toolbar title ignoring case and, on the first match, sets
            // one drawable, one header and one footer string; the eighteen titles are the same
            // strings Details2Activity tests, so a title added here needs a matching branch there
            // for the step list to get an array.
            if (mToolbar.getTitle().toString().equalsIgnoreCase("Tala Loans")) {

                // ContextCompat.getDrawable loads the drawable with the activity's theme in a form
                // that works across API levels.
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fun));
                header.setText(getResources().getString(R.string.tala_header));
                footer.setText(getResources().getString(R.string.tala_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Branch Loan APP")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.craz));
                header.setText(getResources().getString(R.string.branch_header));
                footer.setText(getResources().getString(R.string.branch_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Barclays-Timiza")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.rom));
                header.setText(getResources().getString(R.string.timiza_header));
                footer.setText(getResources().getString(R.string.timiza_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("ZENKA Loan Kenya")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.angr));
                header.setText(getResources().getString(R.string.zenka_header));
                footer.setText(getResources().getString(R.string.zenka_footer));
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Berry Simple Swift Loans")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cool));
                header.setText(getResources().getString(R.string.berry_header));
                footer.setText(getResources().getString(R.string.berry_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("HF WHIZZ")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.insult));
                header.setText(getResources().getString(R.string.hf_header));
                footer.setText(getResources().getString(R.string.hf_footer));

            }else if (mToolbar.getTitle().toString().equalsIgnoreCase("KCB M-Pesa")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.emo));
                header.setText(getResources().getString(R.string.kcb_header));
                footer.setText(getResources().getString(R.string.kcb_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("PesaFlash Mobile Loans")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.singl));
                header.setText(getResources().getString(R.string.flash_header));
                footer.setText(getResources().getString(R.string.flash_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Okash Loan App")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.kid));
                header.setText(getResources().getString(R.string.okash_header));
                footer.setText(getResources().getString(R.string.okash_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Stawika")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.wise));
                header.setText(getResources().getString(R.string.stawika_header));
                footer.setText(getResources().getString(R.string.stawika_footer));


            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Haraka Mobile Loans")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.att));
                header.setText(getResources().getString(R.string.haraka_header));
                footer.setText(getResources().getString(R.string.haraka_footer));


            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Afrikaloan Kenya")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.birthday));
                header.setText(getResources().getString(R.string.afri_header));
                footer.setText(getResources().getString(R.string.afri_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Safaricom Fuliza")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.breakup));
                header.setText(getResources().getString(R.string.fuliza_header));
                footer.setText(getResources().getString(R.string.fuliza_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Fadhili")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.fadh));
                header.setText(getResources().getString(R.string.fadh_header));
                footer.setText(getResources().getString(R.string.fadh_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Okolea")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.okoa));
                header.setText(getResources().getString(R.string.okolea_header));
                footer.setText(getResources().getString(R.string.okolea_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Pezesha")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pesh));

                header.setText(getResources().getString(R.string.pesha_header));
                footer.setText(getResources().getString(R.string.pesha_footer));

            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Senti")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.senti));
                header.setText(getResources().getString(R.string.senti_header));
                footer.setText(getResources().getString(R.string.senti_footer));

            }else if (mToolbar.getTitle().toString().equalsIgnoreCase("Ipesa- Fast Credit")) {
                image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ipes));
                header.setText(getResources().getString(R.string.ipesa_header));
                footer.setText(getResources().getString(R.string.ipesa_footer));

            }


        }



    }

    /**
     * Reads the title back from the toolbar rather than from the extras, so it forwards whatever
     * title the toolbar shows at that moment.
     */
    public void next(View view) {
        Intent detail2 = new Intent();
        // Details2Activity matches this value against its own title list to pick the step array.
        detail2.putExtra("Title_names", mToolbar.getTitle().toString());
        detail2.setClass(DetailsActivity.this, Details2Activity.class);
        // This screen stays on the back stack, so returning from the step list lands here again.
        startActivity(detail2);
    }



    @Override
    public void onBackPressed() {
        // Load interstitial ads; the screen closes once the ad is shown or fails to load, as
        // onDestroy would otherwise destroy the ad before it shows.

        loadInterstitial();
    }


    // Load interstitial ads
    public void loadInterstitial(){

        // Initialize interstitial Ad
        interstitialAd = new InterstitialAd(DetailsActivity.this, getResources().getString(R.string.ad_fb_unit_interstitial));
        // Each back press builds a new InterstitialAd and listener and overwrites both fields;
        // interstitialLoads is not reset here.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                DetailsActivity.super.onBackPressed();
            }

            @Override
            public void onAdLoaded(final Ad ad) {
                // interstitialLoads stays at 1 after the first load, so later loads, including the
                // reload after dismissal, do not show the ad.
                if (interstitialLoads == 0){
                    interstitialLoads++;
                    // The Handler posts to the looper of the thread delivering this callback; the
                    // one-second delay holds back both the show and the close.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Interstitial ad is loaded and ready to be displayed
                            if (interstitialAd.isAdLoaded()) {
                                // Show the ad
                                interstitialAd.show();
                            }
                            // Runs whether or not the ad was shown, so once the first load
                            // succeeds the back press ends in the default back handling.
                            DetailsActivity.super.onBackPressed();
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
                // Uses the config from the field, which holds the listener built in the latest
                // loadInterstitial call.
                interstitialAd.loadAd(interstitialLoadAdConfig);
                // Interstitial dismissed callback
            }
        };


        // The config is stored before loadAd so the dismissal reload reads the config of this ad,
        // not one left from an earlier back press.
        interstitialLoadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();

        interstitialAd.loadAd(interstitialLoadAdConfig);
    }


    @Override
    protected void onDestroy() {
        // Releases the banner built in onCreate and the latest interstitial; the interstitial is
        // null when back was never pressed, which the check below covers.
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
