/*
 * Builds a fixed list of eighteen name-and-image entries, shows it through CustomAdapter, and
 * routes a tapped row to DetailsActivity, keyed only by the entry's name. The click listener reads
 * the same lstData the adapter was given, so a ListView position maps straight to
 * lstData.get(position); changing the adapter's data apart from this list would break that
 * mapping. crbInfo is not wired up in this code; it takes a View so it can serve as the button's
 * click handler.
 */
package com.selsalio.official;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: lists the loan apps, opens DetailsActivity with the tapped one under "Country",
 * and CRB_InfoActivity from its button.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Package-visible so MainActivityTest can walk every entry and check that the detail screens
     * recognise each name.
     */
    List<DataCall> lstData;

    Toolbar mToolbar;
    ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolbar = findViewById(R.id.toolbar1);
        mToolbar.setTitle(getResources().getString(R.string.app_name));

        // Names are spelled as DetailsActivity and Details2Activity compare them, each with the
        // image that DetailsActivity shows for it.
        lstData = new ArrayList<>();
        lstData.add(new DataCall(R.drawable.fun, "Tala Loans"));
        lstData.add(new DataCall(R.drawable.craz, "Branch Loan APP"));
        lstData.add(new DataCall(R.drawable.rom, "Barclays-Timiza"));
        lstData.add(new DataCall(R.drawable.angr, "ZENKA Loan Kenya"));
        lstData.add(new DataCall(R.drawable.cool, "Berry Simple Swift Loans"));
        lstData.add(new DataCall(R.drawable.insult, "HF WHIZZ"));
        lstData.add(new DataCall(R.drawable.emo, "KCB M-Pesa"));
        lstData.add(new DataCall(R.drawable.singl, "PesaFlash Mobile Loans"));
        lstData.add(new DataCall(R.drawable.kid, "Okash Loan App"));
        lstData.add(new DataCall(R.drawable.wise, "Stawika"));
        lstData.add(new DataCall(R.drawable.att, "Haraka Mobile Loans"));
        lstData.add(new DataCall(R.drawable.birthday, "Afrikaloan Kenya"));
        lstData.add(new DataCall(R.drawable.breakup, "Safaricom Fuliza"));
        lstData.add(new DataCall(R.drawable.fadh, "Fadhili"));
        lstData.add(new DataCall(R.drawable.okoa, "Okolea"));
        lstData.add(new DataCall(R.drawable.pesh, "Pezesha"));
        lstData.add(new DataCall(R.drawable.senti, "Senti"));
        lstData.add(new DataCall(R.drawable.ipes, "Ipesa- Fast Credit"));

        list = findViewById(R.id.listView1);
        // The adapter receives lstData itself, so row order on screen is the order of the add
        // calls above.
        list.setAdapter(new CustomAdapter(this, R.layout.row, lstData));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                Intent details = new Intent();
                // Only the name travels; DetailsActivity picks its image and text by matching it.
                // For example, tapping position 2 sends "Barclays-Timiza".
                details.putExtra("Country", lstData.get(position).name);
                details.setClass(MainActivity.this, DetailsActivity.class);
                startActivity(details);
            }
        });
    }

    /**
     * The button's click handler: opens the screen on credit reference bureaus.
     */
    public void crbInfo(View view) {
        // An explicit intent with no extras: CRB_InfoActivity reads all its content from
        // resources.
        Intent crb = new Intent();
        crb.setClass(MainActivity.this, CRB_InfoActivity.class);
        startActivity(crb);
    }
}
