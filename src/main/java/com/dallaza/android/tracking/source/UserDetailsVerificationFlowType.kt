/*
 * Lists verification flow types; only Email exists, labelled "email".
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

@Keep
enum class `UserDetails$VerificationFlowType`(val text: String) {
    Email("email"),
}
