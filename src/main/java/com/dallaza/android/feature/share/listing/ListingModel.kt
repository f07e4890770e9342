/*
 * Holds the content of one listing share and builds it either from a notification payload map or
 * from a Parcel. It also formats a share description with a plural form. writeToParcel and CREATOR
 * must keep the same field order: three strings, the nullable Facebook URL, the Money parcelable,
 * then three more strings.
 */
package com.dallaza.android.feature.share.listing

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.ui.format.toPriceText

@Keep
data class ListingModel(
    val eventImage: String,
    val title: String,
    val message: String,
    val facebookUrl: String?,
    val sellingPrice: Money,
    val ticketsForSale: String,
    val eventName: String,
    val shareUrl: String
) : Parcelable {

  // Builds the model from a push notification payload; missing text values become empty strings
  constructor(notificationPayload: HashMap<String, String>) : this(
      notificationPayload["eventImageUrl"] ?: "",
      notificationPayload["title"] ?: "",
      notificationPayload["message"] ?: "",
      notificationPayload["facebookEventWall"],
      Money(notificationPayload["sellingPriceAmount"]!!.toInt(), notificationPayload["sellingPriceCurrency"]!!),
      notificationPayload["numberOfTicketsForSale"] ?: "",
      notificationPayload["eventName"] ?: "",
      notificationPayload["shareUrl"] ?: "")

  /**
   * ticketsForSale must parse as an integer. For example, "3" picks the plural form for a count of
   * 3 and is also passed as the first format argument, before the event name, the price text and
   * the share URL.
   */
  fun getListingDescription(context: Context): String {
    return context.resources.getQuantityString(R.plurals.share_ticket_description,
        ticketsForSale.toInt(),
        ticketsForSale,
        eventName,
        sellingPrice.toPriceText(),
        shareUrl)
  }

  /**
   * The write order here must match the read order in createFromParcel, or the fields come back
   * shifted; facebookUrl is the only string written as possibly null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(eventImage)
    parcel.writeString(title)
    parcel.writeString(message)
    parcel.writeString(facebookUrl)
    parcel.writeParcelable(sellingPrice, flags)
    parcel.writeString(ticketsForSale)
    parcel.writeString(eventName)
    parcel.writeString(shareUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListingModel> = object: Parcelable.Creator<ListingModel> {
      // Reads the fields in the same order as writeToParcel. Every field except facebookUrl is
      // asserted non-null, so a null stored in any other field throws here.
      override fun createFromParcel(parcel: Parcel): ListingModel {
        // Money is read with this class's class loader so its CREATOR can be found.
        return ListingModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readParcelable<Money>(ListingModel::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<ListingModel?> {
        return arrayOfNulls(size)
      }
    }
  }
}
