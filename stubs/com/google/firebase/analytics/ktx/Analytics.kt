// Stand-in for the Firebase.analytics extension of firebase-analytics-ktx, which cannot be had from
// Maven Central here.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()
