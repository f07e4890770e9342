/*
 * Parcels a titled message with an optional AdminLink: title and message are written first, then
 * an int flag, then the link's own fields if present; the creator reads them back in exactly that
 * order.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdminMessage(
  val title: String,
  val message: String,
  val link: AdminLink?,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(message)
    // The 1/0 flag tells the reader whether link fields follow, since an absent link writes
    // nothing else.
    if (link != null) {
      dest.writeInt(1)
      link.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
  }

  override fun describeContents() = 0

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdminMessage> = AdminMessageCreator()
  }

  class AdminMessageCreator : Parcelable.Creator<AdminMessage> {

    /**
     * Any nonzero flag makes AdminLink.CREATOR continue reading from the current parcel position.
     */
    override fun createFromParcel(source: Parcel) = AdminMessage(
      title = source.readString()!!,
      message = source.readString()!!,
      link = if (source.readInt() != 0) AdminLink.CREATOR.createFromParcel(source) else null,
    )

    override fun newArray(size: Int): Array<AdminMessage?> = arrayOfNulls(size)
  }
}
