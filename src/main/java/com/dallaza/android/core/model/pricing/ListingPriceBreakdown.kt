/*
 * Holds a titled price breakdown for a listing and moves it through Android Parcels. writeToParcel
 * writes the title, description and footer, then the item count, then each item's fields with its
 * Money amount. The creator reads these back in the same order, so any change to a writer needs
 * the same change in its creator. get finds items by matching a BreakdownType key against the item
 * name.
 */
package com.dallaza.android.core.model.pricing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

@Keep
data class ListingPriceBreakdown(
    val title: String,
    val description: String?,
    val footer: String?,
    val items: List<PriceBreakdownItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingPriceBreakdown> = ListingPriceBreakdownCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * get compares each key with PriceBreakdownItem.name for exact equality, so Insurance only
     * finds an item named "insurance_fee".
     */
    enum class BreakdownType(
        val key: String
    ) {
        Subtotal("subtotal"),
        ServiceFee("service_fee"),
        Insurance("insurance_fee"),
        TransactionFee("transaction_fee"),
        Total("total")
    }

    @Keep
    data class PriceBreakdownItem(
        val name: String,
        val title: String,
        val description: String?,
        val amount: Money
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This is the same string as the BreakdownType.Total key, so this is true exactly for
         * items that a get(Total) lookup could return.
         */
        val isTotal: Boolean
            get() = name == "total"

        /**
         * Fields are written in the order PriceBreakdownItemCreator reads them; a null description
         * is written and read back as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(title)
            dest.writeString(description)
            amount.writeToParcel(dest, flags)
        }

        class PriceBreakdownItemCreator : Parcelable.Creator<PriceBreakdownItem> {
            override fun createFromParcel(parcel: Parcel): PriceBreakdownItem {
                // The two !! expect the name and title to be non-null, which their non-null types
                // ensure for anything this class wrote.
                return PriceBreakdownItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    Money.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PriceBreakdownItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceBreakdownItem> = PriceBreakdownItemCreator()
        }
    }
    /**
     * Returns the first item whose name matches, so later items with the same name are never
     * returned; returns null if no item matches.
     */
    operator fun get(entry: BreakdownType): PriceBreakdownItem? {
        return items.firstOrNull { it.name == entry.key }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(footer)
        // The count tells the creator how many items follow; an empty list writes 0 and reads back
        // as an empty list.
        dest.writeInt(items.size)
        for (v in items) {
            v.writeToParcel(dest, flags)
        }
    }

    class ListingPriceBreakdownCreator : Parcelable.Creator<ListingPriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): ListingPriceBreakdown {
            val title = parcel.readString()!!
            val description = parcel.readString()
            val footer = parcel.readString()
            val count = parcel.readInt()
            val list = ArrayList<PriceBreakdownItem>(count)
            for (i in 0 until count) {
                list.add(PriceBreakdownItem.CREATOR.createFromParcel(parcel))
            }
            return ListingPriceBreakdown(
                title,
                description,
                footer,
                list
            )
        }

        override fun newArray(size: Int): Array<ListingPriceBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
