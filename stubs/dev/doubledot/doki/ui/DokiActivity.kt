// Stand-in for dev.doubledot.doki.ui.DokiActivity (the Doki library, which fetches vendor-specific
// advice from dontkillmyapp.com and cannot be had from Maven Central here). This one needs no
// network: it tells the user how to exempt the app from battery optimisation and offers a button
// to the system's battery optimisation settings.
package dev.doubledot.doki.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class DokiActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = applicationInfo.loadLabel(packageManager)
        title = "Keep $appName running"
        val padding = (16 * resources.displayMetrics.density).toInt()

        val message = TextView(this).apply {
            text = "To save battery, Android (and ${Build.MANUFACTURER} in particular) may stop " +
                "apps that run in the background. If the floating bubble of $appName disappears " +
                "or stops responding, exempt the app from battery optimisation:\n\n" +
                "1. Open the battery optimisation settings (button below), or Settings > Apps > " +
                "$appName > Battery.\n" +
                "2. Choose \"All apps\", find $appName and select \"Don't optimise\" " +
                "(or \"Unrestricted\").\n" +
                "3. If your phone has its own auto-start, app launch or background activity " +
                "settings, allow $appName there too.\n" +
                "4. Do not swipe $appName away from the recent apps screen while you use the bubble."
        }
        val openSettings = Button(this).apply {
            text = "Open battery optimisation settings"
            setOnClickListener { openBatterySettings() }
        }
        val close = Button(this).apply {
            text = "Close"
            setOnClickListener { finish() }
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(message)
            addView(openSettings)
            addView(close)
        }
        setContentView(ScrollView(this).apply { addView(content) })
    }

    /** Falls back to the app's details page where the battery settings screen is missing. */
    private fun openBatterySettings() {
        val batterySettings = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        try {
            startActivity(batterySettings)
        } catch (e: ActivityNotFoundException) {
            try {
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", packageName, null))
                )
            } catch (e2: ActivityNotFoundException) {
                // Nothing to open; the written steps above still apply.
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DokiActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
