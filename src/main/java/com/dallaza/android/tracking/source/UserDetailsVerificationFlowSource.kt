/*
 * Names where a verification flow can start, each paired with a text label.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

@Keep
enum class `UserDetails$VerificationFlowSource`(val text: String) {
    Account("account"),
    Checkout("checkout"),
    ListingCreation("sell flow");
}
