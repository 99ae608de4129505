/*
 * Exercises Details2Activity, which lists the steps for the title passed as "Title_names" and
 * opens AboutActivity with the tapped step. The helpers build the screen through its full
 * lifecycle with an optional extra, and flatten an adapter to strings so whole lists compare
 * against string-array resources. The tests cover a known title, a match in another case, a
 * missing extra and the back-press interstitial.
 */
package com.selsalio.official;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Details2ActivityTest {

    /**
     * A null title leaves the extra out entirely, which differs from sending an empty string;
     * setup() runs the lifecycle through resume.
     */
    static ActivityController<Details2Activity> start(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details2Activity.class);
        if (title != null) {
            intent.putExtra("Title_names", title);
        }
        return Robolectric.buildActivity(Details2Activity.class, intent).setup();
    }

    static Details2Activity open(String title) {
        return start(title).get();
    }

    static String[] rows(ListAdapter adapter) {
        // Sized from getCount, so an adapter with no rows gives an empty array. A null adapter
        // would throw here, which is why the missing-extra test checks getAdapter itself.
        String[] rows = new String[adapter.getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = adapter.getItem(i).toString();
        }
        return rows;
    }

    @Test
    public void listsTheTitlesStepsAndOpensTheTappedOneInAbout() {
        Details2Activity activity = open("Tala Loans");
        // For this title the expected rows are the Funny string array, in order.
        String[] steps = activity.getResources().getStringArray(R.array.Funny);

        assertArrayEquals(steps, rows(activity.list.getAdapter()));
        TextView row = (TextView) activity.list.getAdapter().getView(1, null, activity.list);
        assertEquals(steps[1], row.getText().toString());

        // Clicking row 1 must start AboutActivity carrying that row's text as "How_to".
        activity.list.performItemClick(row, 1, 1);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(steps[1], about.getStringExtra("How_to"));

        // Feeding the captured intent to AboutActivity checks the hand-off from end to end.
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(steps[1], screen.textView.getText().toString());
        assertEquals(screen.getString(R.string.app_name),
                ((Toolbar) screen.findViewById(R.id.toolbar1)).getTitle().toString());
    }

    @Test
    public void matchesATitleInAnotherCase() {
        // Mixed case still resolves, here to the Busy array.
        Details2Activity activity = open("ipesa- FAST credit");

        assertArrayEquals(activity.getResources().getStringArray(R.array.Busy), rows(activity.list.getAdapter()));
    }

    @Test
    public void leavesTheListEmptyWithoutExtras() {
        // Without a title no adapter is set at all, so the result is null rather than an empty
        // list.
        assertNull(open(null).list.getAdapter());
    }

    @Test
    public void backLoadsAnInterstitialShowsItASecondLaterAndThenCloses() {
        ActivityController<Details2Activity> screen = start("Tala Loans");

        // pressBack also destroys the screen, so this checks that the delayed show still happens
        // one second after destruction.
        DetailsActivityTest.pressBack(screen);
        DetailsActivityTest.waitSeconds(1);
        assertEquals(1, DetailsActivityTest.interstitialsShown());
        assertTrue(screen.get().isFinishing());
    }
}
