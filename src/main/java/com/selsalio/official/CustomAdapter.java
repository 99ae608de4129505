/*
 * Binds a list of DataCall entries to rows of a caller-supplied layout, showing each entry's name
 * in a text view and its thumbnail resource in an image view. Recycled rows are reused, with a
 * DataHolder stored as the row tag so the two child views are looked up only once per inflated
 * row.
 */
package com.selsalio.official;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<DataCall> {


    Context context;
    int layoutResourceId;
    List<DataCall> data = null;

    public CustomAdapter(Context context, int layoutResourceId, List<DataCall> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        DataHolder holder = null;


        if(row == null)
        {
            // The cast requires the context passed to the constructor to be an Activity; any other
            // Context type throws ClassCastException here.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);


            holder = new DataHolder();
            holder.ivImage = row.findViewById(R.id.ivImage);
            holder.tvCountry = row.findViewById(R.id.tvCountry);



            row.setTag(holder);
        }
        else
        {
            // A recycled row always carries the holder set when it was first inflated, so only the
            // data binding below runs again.
            holder = (DataHolder)row.getTag();
        }

        DataCall dataCall = data.get(position);
        holder.tvCountry.setText(dataCall.name);
        holder.ivImage.setImageResource(dataCall.resIdThumbnail);

        return row;
    }



    static class DataHolder
    {

        ImageView ivImage;
        TextView tvCountry;
    }

}
