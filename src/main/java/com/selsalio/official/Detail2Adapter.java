/*
 * Shows an array of strings as list rows inflated from detail2row, writing each string into the
 * row's tvCountry text view.
 */
package com.selsalio.official;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class Detail2Adapter extends ArrayAdapter<String> {

    Context context;
    String[] mytitles = null;

    public Detail2Adapter(Context context, String[] mytitles) {
        super(context, R.layout.detail2row, R.id.tvCountry, mytitles);
        this.context = context;
        this.mytitles = mytitles;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        // A recycled row is reused as it is; only its text is rewritten, and findViewById runs on
        // every call since no holder is cached.
        if(row == null)
        {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(R.layout.detail2row, parent, false);


        }


        TextView myTextView = row.findViewById(R.id.tvCountry);
        myTextView.setText(mytitles[position]);



        return row;
    }



}
