/*
 * Checks the launcher list and both ways out of it. It then opens both detail screens for every
 * listed name to prove each spelling is recognised downstream.
 */
package com.selsalio.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheAppsAndOpensTheTappedOneAndCrbInfo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Eighteen matches the entries MainActivity adds; adding or removing an entry means
        // updating this count.
        assertEquals(18, activity.list.getAdapter().getCount());

        // performItemClick needs a row view, so a freshly inflated row serves as the tapped row at
        // position 2.
        activity.list.performItemClick(activity.list.getAdapter().getView(2, null, activity.list), 2, 2);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Barclays-Timiza", details.getStringExtra("Country"));

        activity.findViewById(R.id.btcrb).performClick();
        Intent crb = shadowOf(activity).getNextStartedActivity();
        assertEquals(CRB_InfoActivity.class.getName(), crb.getComponent().getClassName());
    }

    @Test
    public void everyAppIsSpelledAsTheDetailScreensMatchIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (DataCall app : activity.lstData) {
            DetailsActivity details = DetailsActivityTest.open(app.name);
            // An empty header means DetailsActivity matched no name; the message names the entry
            // that failed.
            assertNotEquals(app.name, "", details.header.getText().toString());
            assertEquals(app.name, app.resIdThumbnail,
                    shadowOf(details.image.getDrawable()).getCreatedFromResId());
            // Rows in the list mean Details2Activity recognised the same spelling.
            assertTrue(app.name, Details2ActivityTest.open(app.name).list.getAdapter().getCount() > 0);
        }
    }
}
