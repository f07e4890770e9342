/*
 * Holds the content of a pricing info screen and writes it to a Parcel by hand. Because of this,
 * writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package com.dallaza.android.feature.pricinginfo.ui

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import articles.ArticleLink

@Keep
data class PricingInfoModel(val title: String, val rows: List<PricingInfoScreenRowState>, val bottomCaption: String?, val bottomLinkArticle: ArticleLink.Article) :
    Parcelable {

    /**
     * Reads in write order. For two rows, the parcel holds the title, the int 2, two row blocks,
     * the caption, and then the article's enum name. valueOf throws if that name matches no
     * constant.
     */
    constructor(parcel: Parcel) :
        this(
            parcel.readString()!!,
            List(parcel.readInt()) { PricingInfoScreenRowState.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            ArticleLink.Article.valueOf(parcel.readString()!!)
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Rows are written as a count followed by each row, without per-item null markers
        parcel.writeInt(rows.size)
        for (row in rows) {
            row.writeToParcel(parcel, flags)
        }
        parcel.writeString(bottomCaption)
        parcel.writeString(bottomLinkArticle.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PricingInfoModel> {
        override fun createFromParcel(parcel: Parcel): PricingInfoModel = PricingInfoModel(parcel)

        override fun newArray(size: Int): Array<PricingInfoModel?> = arrayOfNulls(size)
    }
}
