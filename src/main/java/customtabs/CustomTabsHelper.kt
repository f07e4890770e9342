/*
 * Opens a URI in a Custom Tab when a browser that offers the Custom Tabs service can be found, and
 * otherwise sends a plain VIEW intent. The chosen package is cached in
 * ArgumentsBuilder.customTabPackage. The lookup runs only while that value is null. It lists the
 * VIEW handlers, keeps those that also resolve the Custom Tabs service, and then picks one. If the
 * styled launch throws, it falls back to an unstyled VIEW intent, and after that to a system
 * chooser.
 */
package customtabs

import buttons.ButtonProps
import browser.ArgumentsBuilder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import io.sentry.android.core.t0_2
import app.logging.LoggerHolder
import tabs.ButtonEmphasis

fun openCustomTab(context: Context, builder: ButtonEmphasis, uri: Uri, buttonProps: ButtonProps) {
    // A cached non-null package skips the whole lookup; a null result is stored as null, so the
    // lookup runs again on the next call.
    var packageName: String? = ArgumentsBuilder.customTabPackage

    if (packageName == null) {
        val packageManager = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
        // A generic http VIEW intent finds the user's default browser; the result is null when
        // nothing resolves.
        val defaultViewHandlerInfo: ResolveInfo? =
            packageManager.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList: List<ResolveInfo> =
            packageManager.queryIntentActivities(activityIntent, 0)
        val customTabsPackageList: ArrayList<String> = ArrayList<String>()
        for (info: ResolveInfo in resolvedActivityList) {
            // Only apps that also answer the Custom Tabs service action are kept as candidates.
            val serviceIntent: Intent =
                Intent()
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
            serviceIntent.setPackage(info.activityInfo.packageName)
            val service: ResolveInfo? =
                packageManager.resolveService(serviceIntent, 0)
            if (service != null) {
                customTabsPackageList.add(info.activityInfo.packageName)
            }
        }
        // Now packages can be null if there is no browser or app that can handle VIEW intent
        // and no browser that resolves service to app.
        if (customTabsPackageList.isEmpty()) {
            ArgumentsBuilder.customTabPackage = null
        } else if (customTabsPackageList.size == 1) {
            ArgumentsBuilder.customTabPackage = customTabsPackageList[0]
        } else {
            // With several candidates, prefer the default VIEW handler unless a specialized
            // handler is registered; otherwise take the first installed Chrome channel.
            var usedDefaultHandler = false
            // Example: candidates [a.browser, b.browser] with default a.browser and no specialized
            // handler gives a.browser; otherwise the fixed browser channels below are tried in
            // order.
            if (!TextUtils.isEmpty(defaultViewHandlerPackageName)) {
                var hasSpecializedHandler = false
                try {
                    val resInfo: List<ResolveInfo?>? = context.packageManager.queryIntentActivities(
                        activityIntent,
                        PackageManager.GET_RESOLVED_FILTER
                    )
                    if (resInfo != null && resInfo.size != 0) {
                        // A handler whose filter declares data authorities and paths is specialized.
                        for (resolveInfo: ResolveInfo? in resInfo) {
                            // A handler counts as specialized only when its filter declares at
                            // least one data authority and at least one data path and it has
                            // activityInfo; a generic browser filter lacks these.
                            val filter: IntentFilter? = resolveInfo!!.filter
                            if (filter == null
                                || filter.countDataAuthorities() == 0
                                || filter.countDataPaths() == 0
                            ) {
                                continue
                            }
                            if (resolveInfo.activityInfo == null) {
                                continue
                            }
                            hasSpecializedHandler = true
                            break
                        }
                    }
                } catch (e: RuntimeException) {
                    t0_2.c("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                }
                // The default is used only if it is itself a Custom Tabs candidate.
                if (!hasSpecializedHandler && customTabsPackageList.contains(defaultViewHandlerPackageName)) {
                    ArgumentsBuilder.customTabPackage = defaultViewHandlerPackageName
                    usedDefaultHandler = true
                }
            }
            // If no listed channel is present, the package stays null and the plain VIEW fallback
            // below is used.
            if (!usedDefaultHandler) {
                if (customTabsPackageList.contains("com.android.chrome")) {
                    ArgumentsBuilder.customTabPackage = "com.android.chrome"
                } else if (customTabsPackageList.contains("com.chrome.beta")) {
                    ArgumentsBuilder.customTabPackage = "com.chrome.beta"
                } else if (customTabsPackageList.contains("com.chrome.dev")) {
                    ArgumentsBuilder.customTabPackage = "com.chrome.dev"
                } else if (customTabsPackageList.contains("com.google.android.apps.chrome")) {
                    ArgumentsBuilder.customTabPackage = "com.google.android.apps.chrome"
                }
            }
        }
        packageName = ArgumentsBuilder.customTabPackage
    }

    if (packageName != null) {
        try {
            // Pins the tab intent to the chosen package; any Throwable from the launch is reported
            // and the code falls through.
            builder.intent.setPackage(packageName)
            builder.launchUrl(context, uri)
            return
        } catch (e: Throwable) {
            // just fall back to an unstyled link below
            LoggerHolder.instance.reportException(e)
        }
    }
    val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No activity handles VIEW at all, so the user only sees a short toast.
        Toast.makeText(context, context.getString(R.string.error_no_internet), Toast.LENGTH_SHORT)
            .show()
    } catch (e: Exception) {
        // Other failures retry through a system chooser and then report the exception.
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(R.string.title_activity_chrome_store)
            )
        )
        LoggerHolder.instance.reportException(e)
    }
}
