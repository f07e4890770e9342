package com.dallaza.android

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * The app as a device starts it: the manifest's providers (Firebase's and Facebook's start-up among them) run before
 * Application.onCreate. Robolectric creates no providers, and the start's initializer builds the user manager, which
 * needs both SDKs.
 */
class TestDallazaApplication : DallazaApplication() {
    override fun onCreate() {
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers.sortedByDescending { it.initOrder }) {
            (Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, info)
        }
        super.onCreate()
    }
}
