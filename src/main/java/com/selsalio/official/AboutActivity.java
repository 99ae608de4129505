/*
 * Displays one piece of text handed over by the starting intent, with the app name as the toolbar
 * title. setContentView must run before the findViewById calls, or they return null and the
 * setters throw.
 */
package com.selsalio.official;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

/**
 * Shows the how-to step passed as "How_to" under the app's name.
 */
public class AboutActivity extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Package-visible so tests can read the shown text directly.
     */
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        toolbar = findViewById(R.id.toolbar1);
        toolbar.setTitle(getResources().getString(R.string.app_name));

        textView = findViewById(R.id.tvCountry);
        // If the extra is absent, getStringExtra returns null and the TextView shows empty text
        // rather than failing.
        textView.setText(getIntent().getStringExtra("How_to"));
    }
}
