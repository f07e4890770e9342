/*
 * Pairs each user-details button with a fixed lowercase text label.
 */
package com.dallaza.android.tracking.source

import androidx.annotation.Keep

@Keep
enum class `UserDetails$Button`(val text: String) {
    ChangeEmail("change email"),
    ResendEmail("resend email"),
    GetHelp("get help")
}
