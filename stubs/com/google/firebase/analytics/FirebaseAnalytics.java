// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which cannot
// be had from Maven Central here. Nothing is sent anywhere: each event is written to the log and
// kept in loggedEvents, so a test can check what was logged.
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";

    /** Every event logged in this process, oldest first. */
    public static final List<LoggedEvent> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /** The one instance of the process (the real SDK takes a Context here). */
    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // A copy, so later changes to the caller's bundle do not alter what was logged.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        // Any name, null included, is recorded as given. The real SDK checks event names and
        // parameters against its limits and drops the ones it rejects.
        loggedEvents.add(new LoggedEvent(name, copy));
        Log.d(TAG, "logEvent " + name + " " + copy);
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";

        private Event() {
        }
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";

        private Param() {
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
