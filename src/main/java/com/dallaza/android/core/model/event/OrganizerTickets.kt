/*
 * A list item for an organiser's tickets that can travel through a Parcel: id, price, organiser
 * and image are written in that order and read back in the same order by the creator.
 */
package com.dallaza.android.core.model.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.model.list.item.ListItem

@Keep
data class OrganizerTickets(
  override val id: String,
  val price: Money,
  val organiser: String,
  val image: String?,
) : ListItem, Parcelable {

  /**
   * The type name is fixed, and title reuses it, so every instance reports the same title whatever
   * its fields.
   */
  override val typeName: String = "OrganizerProduct"

  override val title: String = typeName

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // Price is written inline with no null flag, so Money.CREATOR must read back exactly what
    // Money writes here.
    price.writeToParcel(dest, 0)
    dest.writeString(organiser)
    // Image may be null; writeString and readString carry the null, so no flag is needed.
    dest.writeString(image)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<OrganizerTickets> = OrganizerTicketsCreator()
  }

  class OrganizerTicketsCreator : Parcelable.Creator<OrganizerTickets> {
    override fun createFromParcel(source: Parcel): OrganizerTickets = OrganizerTickets(
      id = source.readString()!!,
      price = Money.CREATOR.createFromParcel(source),
      organiser = source.readString()!!,
      image = source.readString()
    )

    override fun newArray(size: Int): Array<OrganizerTickets?> = arrayOfNulls(size)
  }
}
