package com.seltanor;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Stand-in for the Seltanor in-app marketing and analytics SDK (not served): its entry class, with
 * the calls the app makes. Each call is recorded (the last events are kept in memory and logged);
 * nothing is sent anywhere.
 */
public final class Seltanor {
    private static final String TAG = "Seltanor";
    private static final int KEPT_EVENTS = 100;
    private static Seltanor instance;

    private final ArrayDeque<String> events = new ArrayDeque<>();

    private Seltanor() {
    }

    /** The one SDK instance, made on first use. */
    public static synchronized Seltanor CallAPI() {
        if (instance == null) {
            instance = new Seltanor();
        }
        return instance;
    }

    public void customEvent(String pageName, HashMap<String, String> parameters, Activity parent) {
        record(pageName + " " + parameters + " on " + parent.getClass().getSimpleName());
    }

    public void login(String exVisitorId, HashMap<String, String> properties) {
        record("login " + exVisitorId + " " + properties);
    }

    public void signUp(String exVisitorId) {
        record("signUp " + exVisitorId);
    }

    private synchronized void record(String event) {
        if (events.size() == KEPT_EVENTS) {
            events.removeFirst();
        }
        events.addLast(event);
        Log.d(TAG, event);
    }
}
