/*
 * Models two quoted insurance prices plus a disclaimer whose links are kept apart from its text,
 * and flattens the whole tree into a Parcel. The outer writeToParcel writes both Money values,
 * then the Disclaimer, which writes its text, a link count and each DisclaimerLink in turn. Each
 * CREATOR reads that same sequence back in the same order. The nested types share only this byte
 * layout, so any added field must be written and read at matching positions.
 */
package com.dallaza.android.core.model.checkout

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

/**
 * Model representation of insurance options.
 */
@Keep
data class InsuranceOptions(
        val quotedPrice: Money,
        val quotedPriceInPrefCurrency: Money,
        val disclaimer: Disclaimer
) : Parcelable {

    /**
     * The disclaimer text of these insurance options, with placeholders for its links.
     */
    @Keep
    data class Disclaimer constructor(
            val text: String,
            val links: List<DisclaimerLink>
    ) : Parcelable {

        /**
         * Converts the disclaimer and its links into a markdown based string.
         */
        fun toMarkdown() = links.fold(text) { result, link ->
            result.replace(link.placeholder, "[${link.text}](${link.uri})")
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(text)
            // Size-prefixed list of links, each written without a null marker
            writeInt(links.size)
            links.forEach { it.writeToParcel(this, flags) }
        }

        @Keep
        data class DisclaimerLink constructor(
                val uri: Uri,
                val text: String,
                val placeholder: String
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // The Uri goes through writeParcelable, which records its class so it can be
                // restored with a class loader; the two strings follow in that order.
                writeParcelable(uri, flags)
                writeString(text)
                writeString(placeholder)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DisclaimerLink> = object : Parcelable.Creator<DisclaimerLink> {
                    // Arguments are evaluated left to right, so the reads follow the write order
                    // of uri, text, placeholder; the !! throws if a null Uri or string comes back.
                    override fun createFromParcel(source: Parcel): DisclaimerLink = DisclaimerLink(
                            source.readParcelable<Uri>(DisclaimerLink::class.java.classLoader)!!,
                            source.readString()!!,
                            source.readString()!!
                    )

                    override fun newArray(size: Int): Array<DisclaimerLink?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Disclaimer> = object : Parcelable.Creator<Disclaimer> {
                override fun createFromParcel(source: Parcel): Disclaimer {
                    val text = source.readString()!!
                    // The count decides how many links are read inline; with zero links toMarkdown
                    // folds over nothing and returns the text unchanged.
                    val size = source.readInt()
                    val links = ArrayList<DisclaimerLink>(size)
                    repeat(size) { links.add(DisclaimerLink.CREATOR.createFromParcel(source)) }
                    return Disclaimer(text, links)
                }

                override fun newArray(size: Int): Array<Disclaimer?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        // The first Money written is quotedPrice and the second quotedPriceInPrefCurrency,
        // matching the read order in createFromParcel.
        quotedPrice.writeToParcel(this, flags)
        quotedPriceInPrefCurrency.writeToParcel(this, flags)
        disclaimer.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceOptions> = object : Parcelable.Creator<InsuranceOptions> {
            // Argument order alone decides which Money becomes quotedPrice, so swapping these
            // lines would silently swap the two prices.
            override fun createFromParcel(source: Parcel): InsuranceOptions = InsuranceOptions(
                    Money.CREATOR.createFromParcel(source),
                    Money.CREATOR.createFromParcel(source),
                    Disclaimer.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<InsuranceOptions?> = arrayOfNulls(size)
        }
    }
}
