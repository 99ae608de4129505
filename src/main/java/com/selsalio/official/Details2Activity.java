/*
 * Lists the step strings for one titled item, opens a detail screen for the tapped step, and shows
 * an interstitial ad on the way back. onCreate reads the title from the Title_names extra, picks a
 * string array by a case-insensitive match against eighteen fixed titles, and hands it to a
 * Detail2Adapter. A tapped row's text is sent as the How_to extra to AboutActivity. A back press
 * does not close the screen at once: it loads an interstitial, and the listener closes the
 * activity after the ad is shown or the load fails, with onDestroy releasing the ad.
 */
package com.selsalio.official;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class Details2Activity extends AppCompatActivity {
    String TAG = "FBADS";
    // interstitial is shown only for the first load
    int interstitialLoads = 0;


    /**
     * Kept in a field so the dismissal callback can reload the ad with the same listener.
     */
    InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig;
    AdView.AdViewLoadConfig adViewLoadConfig;

    private AdView mAdView;
    private InterstitialAd interstitialAd;

    Toolbar mToolbar;
    ListView list;


    /**
     * Stays null when the title matches none of the branches below, as no else branch assigns it.
     */
    String[] howTo;

    int bannerRetries = 0;

    //populate the listview
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details2);


        Resources res = getResources();
        mToolbar = findViewById(R.id.toolbar1);



        list = findViewById(R.id.listView1);

        // Without extras the toolbar keeps its layout title and the list gets neither an adapter
        // nor a click listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The toolbar title doubles as the lookup key: each branch below reads it back and
            // compares ignoring case, so a title differing only in letter case still selects the
            // same array.
            mToolbar.setTitle(extras.getString("Title_names"));

            // The first matching branch wins; a title sent by DetailsActivity.next must equal one
            // of these strings, ignoring case, for an array to be chosen.
            if (mToolbar.getTitle().toString().equalsIgnoreCase("Tala Loans")) {
                howTo = res.getStringArray(R.array.Funny);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Branch Loan APP")) {
                howTo = res.getStringArray(R.array.Crazy);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Barclays-Timiza")) {
                howTo = res.getStringArray(R.array.Romantic);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("ZENKA Loan Kenya")) {
                howTo = res.getStringArray(R.array.Angry);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Berry Simple Swift Loans")) {
                howTo = res.getStringArray(R.array.Cool);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("HF WHIZZ")) {
                howTo = res.getStringArray(R.array.Emotional);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("KCB M-Pesa")) {
                howTo = res.getStringArray(R.array.Love);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("PesaFlash Mobile Loans")) {
                howTo = res.getStringArray(R.array.Hott);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Okash Loan App")) {
                howTo = res.getStringArray(R.array.Kids);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Stawika")) {
                howTo = res.getStringArray(R.array.Wise);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Haraka Mobile Loans")) {
                howTo = res.getStringArray(R.array.Attitude);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Afrikaloan Kenya")) {
                howTo = res.getStringArray(R.array.BreakUp);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Safaricom Fuliza")) {
                howTo = res.getStringArray(R.array.Birthday);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Fadhili")) {
                howTo = res.getStringArray(R.array.Relationship);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Okolea")) {
                howTo = res.getStringArray(R.array.Heart_Break);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Pezesha")) {
                howTo = res.getStringArray(R.array.Faith);
            } else if (mToolbar.getTitle().toString().equalsIgnoreCase("Senti")) {
                howTo = res.getStringArray(R.array.Beautiful);
            }else if (mToolbar.getTitle().toString().equalsIgnoreCase("Ipesa- Fast Credit")) {
                howTo = res.getStringArray(R.array.Busy);
            }




            // The adapter indexes this same array by row position.
            Detail2Adapter adapter = new Detail2Adapter(this, howTo);
            list.setAdapter(adapter);




            // ListView Item Click Listener
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    Intent about = new Intent();
                    // The item at the tapped position is the array string itself, so the step
                    // text, not an index, travels to AboutActivity.
                    about.putExtra("How_to", list.getItemAtPosition(position).toString());
                    about.setClass(Details2Activity.this, AboutActivity.class);
                    startActivity(about);



                }

            });



        }



    } //        oncreate method ends here



    @Override
    public void onBackPressed() {
        // Load interstitial ads; the screen closes once the ad is shown or fails to load, as
        // onDestroy would otherwise destroy the ad before it shows.

        loadInterstitial();
    }

    // Load interstitial ads
    public void loadInterstitial(){

        // Initialize interstitial Ad
        interstitialAd = new InterstitialAd(Details2Activity.this, getResources().getString(R.string.ad_fb_unit_interstitial));
        // Each back press builds a new InterstitialAd and listener and overwrites both fields;
        // interstitialLoads is not reset here.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Details2Activity.super.onBackPressed();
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
                            Details2Activity.super.onBackPressed();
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
        // Only the interstitial needs releasing here, as onCreate builds no banner.
        super.onDestroy();

        // Destroy the interstitial ad
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }




} // end of class
