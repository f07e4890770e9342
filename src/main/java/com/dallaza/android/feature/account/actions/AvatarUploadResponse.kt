/*
 * Small and large avatar strings; @Keep shields the class from code shrinking.
 */
package com.dallaza.android.feature.account.actions

import androidx.annotation.Keep

@Keep
class AvatarUploadResponse(
    val small: String,
    val large: String,
)
