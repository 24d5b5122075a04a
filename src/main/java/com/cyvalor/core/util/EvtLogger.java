/*
 * Collects timestamped event records as JSON objects in one eagerly created instance and empties
 * them on a schedule. add appends under the instance lock; init starts a Timer that calls release
 * after 3 seconds and then every 60 seconds; clear stops that timer and runs one last release on a
 * background thread.
 */
package com.cyvalor.core.util;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvtLogger {
    static private EvtLogger instance = new EvtLogger();
    public void addDeviceInfo(){
        add("cpuid", "Model: "+android.os.Build.MODEL+
                "; CPU Name: "+android.os.Build.HARDWARE+
                "; ABI: "+ android.os.Build.CPU_ABI);
    }

    private Timer mTm;
    private Handler mUIHandler;

	private synchronized void cacheClear()
	{
		mCache = new JSONArray();
	}
	
	private JSONArray mCache;
    final private String TAG="VM";

    private EvtLogger()
    {
        mCache = new JSONArray();
    }
    
    /**
     * init must have run before this, since the timer it creates is cancelled here.
     */
    public static void clear()
    {
        if(instance!=null)
        {
        	instance.mTm.cancel();
            new AsyncTask<Void, Void, Void>()
            {
                @Override
                public Void doInBackground(Void... params)
                {
            		instance.release();
                    return null;
                }
            }.execute();
        }
    }
        
    private String mVer = "3";

    /**
     * An empty cache returns at once; otherwise the whole cache is logged as one JSON string and
     * then replaced with a new empty array.
     */
    private synchronized void release(){
		if(mCache.length()==0)
			return;

        String cacheJSON = mCache.toString();
        Log.v(TAG, "JSON: " + cacheJSON);

        Map<String, String> params = new HashMap<String, String>();
        params.put("j", cacheJSON);
        params.put("wmver", mVer);
        params.put("os", "Android "+android.os.Build.VERSION.RELEASE);
        cacheClear();
    }

    public void add(String type, String t)
    {
        try {
            JSONObject top = new JSONObject();
            top.put("type", type);
            top.put("t", t);
            // Whole seconds, truncated by integer division: 12999 ms becomes 12.
            top.put("time", System.currentTimeMillis()/1000);

            synchronized (this) {
				mCache.put(top);
			}

        } catch (JSONException e) {
			Log.w(TAG, "Cant add log message"+e.getMessage());
        }
    }
    
    public void init()
    {
    	mTm = new Timer();
    	mTm.schedule(new TimerTask()
    	{
			@Override
			public void run() {
				EvtLogger.this.release();
			}

    	}, 3000, 60000);

		// The no-argument Handler binds to the calling thread's Looper, so init must run on a
		// thread that has one.
		mUIHandler = new Handler();
    }


    public static EvtLogger instance()
    {
    	return instance;
    }
    
}
