/*
 * Checks that CRB_InfoActivity takes its title and body from string resources, adds a banner, and
 * shows exactly one interstitial one second after starting. It reuses DetailsActivityTest's log
 * counter and clock helper.
 */
package com.selsalio.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CRB_InfoActivityTest {

    @Test
    public void showsItsTitleTextAndBannerAndItsInterstitialOnlyOnce() {
        CRB_InfoActivity activity = Robolectric.buildActivity(CRB_InfoActivity.class).setup().get();

        assertEquals(activity.getString(R.string.crb_info), activity.toolbar.getTitle().toString());
        assertEquals(activity.getString(R.string.crb_detaik), activity.textView.getText().toString());
        // The banner goes into banner_container as its first child.
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Still zero after setup: the show is delayed, not run during creation.
        assertEquals(0, DetailsActivityTest.interstitialsShown());
        // Advancing the main looper one second runs the delayed show.
        DetailsActivityTest.waitSeconds(1);
        assertEquals(1, DetailsActivityTest.interstitialsShown());
        // the dismissed ad is loaded again, but not shown again
        DetailsActivityTest.waitSeconds(5);
        assertEquals(1, DetailsActivityTest.interstitialsShown());
    }
}
