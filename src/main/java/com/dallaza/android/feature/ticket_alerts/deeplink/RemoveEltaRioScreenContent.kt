/*
 * Adapts the Scaffold padding and the activity to RemoveEltaRioScreen: the padding becomes a
 * modifier, the id and hash pair is passed through, and closing calls the activity's
 * onBackPressed.
 */
package com.dallaza.android.feature.ticket_alerts.deeplink

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.hilt.base.RemoveEltaRioByHash as RemoveEltaRioScreen
import app.hilt.base.EltaRioIdAndHash

@Composable
fun RemoveEltaRioScreenContent(
    args: EltaRioIdAndHash,
    activity: RemoveEltaRioByHashActivity,
    innerPadding: PaddingValues
) {
    RemoveEltaRioScreen(
        modifier = Modifier.padding(innerPadding),
        eltaRioHashPair = args,
        onClose = activity::onBackPressed,
    )
}
