/*
 * Models a listing offered by a seller, with its event, pricing and status, and exposes it through
 * Locatable under the type name "SaleListing". The outer class is not Parcelable; only the nested
 * Pricing and Seller are. Each writes its fields in a fixed order that its CREATOR reads back in
 * the same order. Nullable values are preceded by an int flag, 0 for absent and 1 for present, so
 * the reader knows whether a value follows.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.money.util.Locatable
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.event.OrganizerResale
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

class SaleListing(
    override val id: ID,
    val eventId: ID?,
    val sellerId: ID?,
    override val title: String,
    val description: String?,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?,
    val hash: String?,
    val quantity: Int?,
    val sellerPricing: Pricing?,
    val buyerPricing: Pricing?,
    val ticketCount: Int,
    val currency: String?,
    val isReserved: Boolean,
    val isTransferable: Boolean,
    val qrCode: String?,
    val status: ListingStatus,
    val sharingUrl: String,
    val seller: Seller?,
    val eventDateRange: DateRange?,
    val isDirect: Boolean,
    val resale: OrganizerResale?,
    val note: ListingNote?,
    val isFeatured: Boolean,
) : Locatable {
    /**
     * Fixed type name reported through Locatable for every listing.
     */
    override val typeName = "SaleListing"

    class ListingNote(val value: String?)

    @Keep
    class Pricing(
        val sellerPrice: Money,
        private val totalPriceWithTransactionFee: Money,
        val originalPrice: Money?,
    ) : Parcelable {
        /**
         * Scales the fee-inclusive per-item total by itemCount through Money.multiply; for
         * example, three items give that total multiplied by 3. The total stays private, so
         * callers reach it only through this method.
         */
        fun totalPrice(itemCount: Int) = totalPriceWithTransactionFee.multiply(itemCount)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            sellerPrice.writeToParcel(dest, flags)
            totalPriceWithTransactionFee.writeToParcel(dest, flags)
            // A lone 0 flag marks a missing original price; otherwise 1 precedes the Money record,
            // matching the readInt check in createFromParcel.
            if (originalPrice == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            originalPrice.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR = object : Parcelable.Creator<Pricing> {
                // Arguments run left to right, so the first Money read is sellerPrice and the
                // second the fee-inclusive total, matching the write order.
                override fun createFromParcel(parcel: Parcel) = Pricing(
                    Money.CREATOR.createFromParcel(parcel),
                    Money.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Pricing?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    class Seller(
        val firstname: String,
        val avatarUrl: String?,
        val friendsCount: Int?,
        val city: String,
        val phoneVerified: Boolean,
        val bigSeller: Boolean,
        val soldCount: Int,
        val accountAge: String?,
        val isViewer: Boolean,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(firstname)
            dest.writeString(avatarUrl)
            // friendsCount uses the same presence flag: null writes just 0, while a value such as
            // 12 writes 1 and then 12.
            if (friendsCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(friendsCount)
            }
            dest.writeString(city)
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any non-zero
            // value as true.
            dest.writeInt(if (phoneVerified) 1 else 0)
            dest.writeInt(if (bigSeller) 1 else 0)
            dest.writeInt(soldCount)
            dest.writeString(accountAge)
            dest.writeInt(if (isViewer) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Seller> = object : Parcelable.Creator<Seller> {
                override fun createFromParcel(parcel: Parcel): Seller {
                    // Named arguments do not change the read order here: each readInt or
                    // readString runs in the order listed, which must stay aligned with
                    // writeToParcel.
                    return Seller(
                        firstname = parcel.readString()!!,
                        avatarUrl = parcel.readString(),
                        friendsCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                        city = parcel.readString()!!,
                        phoneVerified = parcel.readInt() != 0,
                        bigSeller = parcel.readInt() != 0,
                        soldCount = parcel.readInt(),
                        accountAge = parcel.readString(),
                        isViewer = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<Seller?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
