package com.melbelix.baselib.litecycler;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import r.p.c.Intrinsics;

public final class ActivityLiftCycle implements DefaultLifecycleObserver {
    @Override
    public void onCreate(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onCreate");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onDestroy");
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onPause");
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onResume");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onStart");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (owner == null) {
            Intrinsics.throwParameterIsNullException("owner");
            throw null;
        }
        Log.d("LifeCycle","-------------> onStop");
    }
}
