/*
 * Exercises DetailsActivity, which shows an image, header and footer for the name passed as
 * "Country" and forwards that name to Details2Activity. It also holds helpers the other tests
 * share. Ads are counted from Robolectric's captured log lines tagged FBAds. Time moves only when
 * waitSeconds advances the main looper's clock, so delayed posts run exactly when a test asks.
 */
package com.selsalio.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * A null country omits the extra, letting a test reach the no-match path.
     */
    static ActivityController<DetailsActivity> start(String country) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class);
        if (country != null) {
            intent.putExtra("Country", country);
        }
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup();
    }

    static DetailsActivity open(String country) {
        return start(country).get();
    }

    /** Presses back and, as the system does, destroys the screen if that finished it. */
    static void pressBack(ActivityController<? extends Activity> screen) {
        // onBackPressed only requests finishing; Robolectric does not tear the activity down by
        // itself, so the helper runs pause, stop and destroy to match what the system does.
        screen.get().onBackPressed();
        if (screen.get().isFinishing()) {
            screen.pause().stop().destroy();
        }
    }

    /** How many interstitials the screens have shown, as the ad stand-in logs them. */
    static long interstitialsShown() {
        // Counts only messages starting with "interstitial show", which InterstitialAd.show logs
        // each time a loaded ad is displayed; load messages are ignored.
        return ShadowLog.getLogsForTag("FBAds").stream()
                .filter(log -> log.msg.startsWith("interstitial show")).count();
    }

    static void waitSeconds(int seconds) {
        // Runs every main-thread task that falls due as the clock advances; for example,
        // waitSeconds(1) runs anything posted with a delay of up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheTitlesContentAndBannerAndProceedsWithTheTitle() {
        DetailsActivity activity = open("Tala Loans");

        // Drawables cannot be compared directly, so the check uses the resource each one was
        // created from.
        assertEquals(R.drawable.fun, shadowOf(activity.image.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.tala_header), activity.header.getText().toString());
        assertEquals(activity.getString(R.string.tala_footer), activity.footer.getText().toString());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The proceed button passes the same name on as "Title_names", so Details2Activity sees
        // exactly what MainActivity sent.
        activity.findViewById(R.id.btproceed).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Tala Loans", next.getStringExtra("Title_names"));
    }

    @Test
    public void matchesATitleInAnotherCase() {
        // Mixed case must still select the Branch content.
        DetailsActivity activity = open("bRANCH lOAN app");

        assertEquals(activity.getString(R.string.branch_header), activity.header.getText().toString());
    }

    @Test
    public void keepsTheLayoutsContentWithoutExtras() {
        DetailsActivity activity = open(null);

        // With no name nothing is set, so the views keep their layout defaults: no image and empty
        // text.
        assertNull(activity.image.getDrawable());
        assertEquals("", activity.header.getText().toString());
        assertEquals("", activity.footer.getText().toString());
    }

    @Test
    public void backLoadsAnInterstitialShowsItASecondLaterAndThenCloses() {
        ActivityController<DetailsActivity> screen = start("Tala Loans");

        pressBack(screen);
        // Nothing has shown yet at the moment of back, even though the screen is already
        // destroyed.
        assertEquals(0, interstitialsShown());
        waitSeconds(1);
        assertEquals(1, interstitialsShown());
        assertTrue(screen.get().isFinishing());
    }
}
