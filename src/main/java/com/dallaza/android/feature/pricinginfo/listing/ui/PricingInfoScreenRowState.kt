/*
 * Parcelable row state for a pricing info screen, with four optional text slots, each holding a
 * string and a bold flag that defaults to false.
 */
package com.dallaza.android.feature.pricinginfo.listing.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PricingInfoScreenRowState(
    val title: Text?,
    val subtitle: Text?,
    val disclaimer: Text?,
    val endCaption: Text?
) : Parcelable {

    @Keep
    @Parcelize
    data class Text(
        val value: String,
        val bold: Boolean = false
    ) : Parcelable
}
