/*
 * Shows product payment for the given ID. Finish requests and error dialogs close the activity,
 * and event and ticket navigation do nothing.
 */
package com.dallaza.android.feature.checkout.organiser

import com.dallaza.android.core.model.id.ID

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun OrganiserCheckoutContent(
    activity: OrganiserCheckoutActivity,
    productId: ID,
) {
    // The ID is remembered once, so a later productId argument is not picked up: if the first call
    // passes A and a later one passes B, the screen still shows A.
    val currentProductId = remember { mutableStateOf<ID?>(productId) }.value
    payment.ProductPaymentScreen(
        productId = currentProductId,
        analytics = activity.orwell,
        personaliseExportedUi = activity.personaliseExportedUi,
        onFinishRequest = { activity.finish() },
        onErrorDialogFinish = { activity.finish() },
        onEventNavigate = { },
        onTicketNavigate = { },
        modifier = null,
    )
}
