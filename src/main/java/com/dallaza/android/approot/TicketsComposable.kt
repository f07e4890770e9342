/*
 * Shows the injected preview with the scaffold padding and the activity's lazily read import URI,
 * which is null when the launching intent had none.
 */
package com.dallaza.android.approot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun TicketsComposable(
    appRootActivity: AppRootActivity,
    innerPadding: PaddingValues
) {
    appRootActivity.ticketsComposable.showPreview(appRootActivity.importUri, innerPadding)
}
