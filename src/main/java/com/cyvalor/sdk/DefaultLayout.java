/*
 * Loads the packaged layout JSON resource and returns the rect_list array that matches the
 * device's current orientation.
 */
package com.cyvalor.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.InputStream;

import org.json.JSONArray;

public class DefaultLayout {
    public static JSONArray getLayout(Context context) {
        try {
            Resources res = context.getResources();
            InputStream is = res.openRawResource(R.raw.layout);
            // The buffer is sized by available() and filled by a single read(); its bytes are
            // decoded as UTF-8 only when that read does not return -1.
            byte[] arr = new byte[is.available()];
            int read = is.read(arr);
            is.close();
            if (read != -1) {
                String json = new String(arr, "UTF-8");
                JSONArray layouts = new JSONArray(json);
                JSONArray rectList;
                // The resource is an array of layout objects: element 1 is used in landscape and
                // element 0 in every other orientation, including undefined.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    rectList = layouts.getJSONObject(1).getJSONArray("rect_list");
                } else {
                    rectList = layouts.getJSONObject(0).getJSONArray("rect_list");
                }
                return rectList;
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
