/*
 * Logs each of the six lifecycle callbacks of whatever LifecycleOwner it is added to, under the
 * tag "LifeCycle". Each callback first rejects a null owner with a NullPointerException. It keeps
 * no state, so one instance can be added to several owners, but the log lines do not say which
 * owner fired.
 */
package com.melbelix.baselib.litecycler;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLiftCycle implements DefaultLifecycleObserver {
    @Override
    public void onCreate(LifecycleOwner owner) {
        // The Lifecycle library passes the owner itself when it dispatches events, so this check
        // only fires if a callback is invoked directly with null.
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onCreate");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onDestroy");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onPause");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onResume");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onStart");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (owner == null) {
            throw new NullPointerException("owner");
        }
        Log.d("LifeCycle","-------------> onStop");
    }
}
