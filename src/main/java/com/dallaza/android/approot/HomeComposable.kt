/*
 * Draws the activity's injected homeComposable content as the nav host's home destination.
 */
package com.dallaza.android.approot

import androidx.compose.runtime.Composable

@Composable
fun HomeComposable(appRootActivity: AppRootActivity) {
    appRootActivity.homeComposable.Content()
}
