// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx), which cannot be had from
// Maven Central here. It only anchors the extension properties, such as Firebase.analytics.
package com.google.firebase.ktx

object Firebase
