/*
 * Holds one list entry: a display name and a drawable resource id for its thumbnail.
 */
package com.selsalio.official;

public class DataCall {
    String name;



    int resIdThumbnail;

    public DataCall(int imageResourceId, String name)
    {
        resIdThumbnail = imageResourceId;

        this.name = name;

    }
}
