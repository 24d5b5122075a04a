/*
 * Tracks whether a wearable-headset Bluetooth device is connected and reports changes to one
 * listener. It follows two paths: the headset profile proxy, which seeds the current device when
 * it connects, and a broadcast receiver for adapter connection-state changes. Both write
 * mBluetoothDevice and mBluetoothProfile. On disconnect, the receiver falls back to another
 * connected headset if the profile proxy finds one. All callbacks go to whatever listener was last
 * set, and setListener replays a connect if a headset is already known.
 */
package com.cyvalor.core.services;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.cyvalor.core.util.appevents.EventsProducer;

@SuppressLint("MissingPermission")
public class BlueToothService {

    public interface BluetoothEventListener {
        void onBlueToothHeadSetConnect();

        void onBlueToothHeadSetDisconnect();
    }

    /**
     * Process-wide single instance, created lazily by instance(Context).
     */
    private static BlueToothService mInstance = null;

    /**
     * The headset currently considered active, or null. The receiver and the profile listener both
     * read and write it.
     */
    private BluetoothDevice mBluetoothDevice;
    private BluetoothProfile mBluetoothProfile;
    private BluetoothEventListener mBluetoothEventListener;

    private BlueToothService(Context context) {
        BluetoothServiceListener listener = new BluetoothServiceListener();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getProfileProxy only starts binding. The proxy arrives later in onServiceConnected, and
        // a false result is only logged.
        boolean res = adapter.getProfileProxy(context, listener, BluetoothProfile.HEADSET);

        if (!res) {
            EventsProducer.d("BlueToothService", "unable connect to Bluetooth proxy");
        }

        // Instance field initializers run before the constructor body, so the receiver declared
        // below is already non-null here.
        context.registerReceiver(mBluetoothConnectionReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED));
    }

    final BroadcastReceiver mBluetoothConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action.equals(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)) {
                Bundle extras = intent.getExtras();
                BluetoothDevice device = (BluetoothDevice) extras.get(BluetoothDevice.EXTRA_DEVICE);

                // Only devices whose class is a wearable headset are tracked. Events for other
                // device classes are ignored.
                if (device.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET) {
                    if (intent.getExtras().getInt(BluetoothAdapter.EXTRA_CONNECTION_STATE) == BluetoothAdapter.STATE_CONNECTED) {
                        mBluetoothDevice = device;

                        if (mBluetoothEventListener != null) {
                            mBluetoothEventListener.onBlueToothHeadSetConnect();
                        }
                    } else if (intent.getExtras().getInt(BluetoothAdapter.EXTRA_CONNECTION_STATE) == BluetoothAdapter.STATE_DISCONNECTED) {
                        if (mBluetoothDevice != null) {
                            // Only a disconnect of the tracked device changes state. A disconnect
                            // of some other headset leaves mBluetoothDevice unchanged.
                            if (device.equals(mBluetoothDevice)) {
                                mBluetoothDevice = null;

                                // Without a profile proxy there is no fallback scan and no
                                // disconnect callback. If the scan finds another headset, the
                                // listener is not notified at all.
                                if (mBluetoothProfile != null) {
                                    // Fall back to another headset that is still connected
                                    for (BluetoothDevice dev : mBluetoothProfile.getConnectedDevices()) {
                                        if (dev.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET) {
                                            mBluetoothDevice = dev;
                                            break;
                                        }
                                    }

                                    if (mBluetoothEventListener != null) {
                                        if (mBluetoothDevice == null) {
                                            mBluetoothEventListener.onBlueToothHeadSetDisconnect();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };

    public class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
        private BluetoothServiceListener() {}

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Picks the first connected wearable headset, notifies at most once, and stops
            // scanning.
            for (BluetoothDevice device : proxy.getConnectedDevices()) {
                if (device.getBluetoothClass().getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET) {
                    mBluetoothDevice = device;

                    if (mBluetoothEventListener != null) {
                        mBluetoothEventListener.onBlueToothHeadSetConnect();
                    }

                    break;
                }
            }

            // The proxy is stored after the scan, so the receiver can use it for later fallback
            // lookups.
            mBluetoothProfile = proxy;
        }

        @Override
        public void onServiceDisconnected(int profile) {
            // After this, disconnects of the tracked headset no longer trigger a scan or a
            // disconnect callback.
            mBluetoothProfile = null;
        }
    }

    public static BlueToothService instance(Context context) {
        // The Context is only used on the first call. Later calls return the existing instance and
        // ignore their argument.
        if (mInstance == null) {
            mInstance = new BlueToothService(context);
        }

        return mInstance;
    }

    public void setListener(BluetoothEventListener listener) {
        this.mBluetoothEventListener = listener;

        // A listener set after a headset is already known still receives a connect event
        // immediately.
        if (mBluetoothEventListener != null && mBluetoothDevice != null) {
            mBluetoothEventListener.onBlueToothHeadSetConnect();
        }
    }
}
