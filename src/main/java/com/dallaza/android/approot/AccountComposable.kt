/*
 * Draws the activity's injected accountComposable content; the nav host uses it as one of its
 * three destinations.
 */
package com.dallaza.android.approot

import androidx.compose.runtime.Composable

@Composable
fun AccountComposable(appRootActivity: AppRootActivity) {
    appRootActivity.accountComposable.Content()
}
