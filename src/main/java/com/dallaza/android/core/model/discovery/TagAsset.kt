/*
 * Parcelable holder of one TagUrl, kept from code shrinking by @Keep.
 */
package com.dallaza.android.core.model.discovery

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TagAsset(
    val url: TagUrl
) : Parcelable
