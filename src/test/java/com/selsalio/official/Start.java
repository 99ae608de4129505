/*
 * Resolves the launcher activity from the package manager's launch intent, builds it with
 * Robolectric, and prints the toolbar title, each row's name and the CRB button label to standard
 * output. It asserts nothing, so it fails only if a view is missing or a cast does not fit.
 */
package com.selsalio.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the Android host would, and prints its first screen.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as launcher, which
        // would make the next statement throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent, so whichever activity the manifest marks as
        // launcher is started, not a fixed one.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        // Assumes the launcher layout has toolbar1, listView1 and btcrb, as MainActivity's does.
        System.out.println("== " + ((Toolbar) screen.findViewById(R.id.toolbar1)).getTitle());
        ListView list = screen.findViewById(R.id.listView1);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Passing null for the reusable view makes the adapter inflate a fresh row for each
            // index.
            View row = rows.getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.tvCountry)).getText());
        }
        System.out.println("[" + ((Button) screen.findViewById(R.id.btcrb)).getText() + "]");
    }
}
