/*
 * Fills the whole screen with a Material 3 surface and draws the unsupported-version dialog
 * content inside it.
 */
package com.dallaza.android.appversion

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AppVersionScaffoldContent(activity: AppVersionNotSupportedAnymoreActivity) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        content = { AppVersionDialogContent(activity) }
    )
}
