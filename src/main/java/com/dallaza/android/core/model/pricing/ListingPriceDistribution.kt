/*
 * Holds a footer and a list of named amounts that split a listing price, and moves them through
 * Android Parcels. writeToParcel writes the footer, then the item count, then each item's name,
 * title, description and Money amount. The nested creators read fields back in that same order, so
 * writers and creators must change together. get finds an item by matching a DistributionType key
 * against the item name.
 */
package com.dallaza.android.core.model.pricing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.event.Money

@Keep
data class ListingPriceDistribution(
    val footer: String?,
    val items: List<PriceDistributionItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingPriceDistribution> = ListingPriceDistributionCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each key must equal PriceDistributionItem.name exactly for get to find the item, for example
     * "buyer_price" for BuyerPrice.
     */
    enum class DistributionType(
        val key: String
    ) {
        SellerReceives("seller_receives"),
        ProfitSharing("profit_sharing"),
        BuyerPrice("buyer_price")
    }

    @Keep
    data class PriceDistributionItem(
        val name: String,
        val title: String,
        val description: String?,
        val amount: Money
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The read order in PriceDistributionItemCreator mirrors this order; the Money amount's
         * own write and read pair must also agree.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(title)
            dest.writeString(description)
            amount.writeToParcel(dest, flags)
        }

        class PriceDistributionItemCreator : Parcelable.Creator<PriceDistributionItem> {
            override fun createFromParcel(parcel: Parcel): PriceDistributionItem {
                // The !! expect a non-null name and title, which holds for items written by
                // writeToParcel above because those fields are non-null.
                return PriceDistributionItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    Money.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<PriceDistributionItem?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PriceDistributionItem> = PriceDistributionItemCreator()
        }
    }
    /**
     * Returns the first item whose name matches, so duplicates after it are never returned;
     * returns null when no item has that name.
     */
    operator fun get(entry: DistributionType): PriceDistributionItem? {
        return items.firstOrNull { it.name == entry.key }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(footer)
        // The count prefix tells the creator how many items to read; with zero, the creator reads
        // no items and returns an empty list.
        dest.writeInt(items.size)
        for (v in items) {
            v.writeToParcel(dest, flags)
        }
    }

    class ListingPriceDistributionCreator : Parcelable.Creator<ListingPriceDistribution> {
        override fun createFromParcel(parcel: Parcel): ListingPriceDistribution {
            val footer = parcel.readString()
            val count = parcel.readInt()
            val list = ArrayList<PriceDistributionItem>(count)
            for (i in 0 until count) {
                list.add(PriceDistributionItem.CREATOR.createFromParcel(parcel))
            }
            return ListingPriceDistribution(
                footer,
                list
            )
        }

        override fun newArray(size: Int): Array<ListingPriceDistribution?> {
            return arrayOfNulls(size)
        }
    }
}
