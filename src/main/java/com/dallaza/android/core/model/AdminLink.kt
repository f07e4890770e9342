/*
 * Carries a link's text and url through an Android Parcel: writeToParcel writes both strings in
 * order, and the nested creator exposed as CREATOR reads them back in that same order.
 */
package com.dallaza.android.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AdminLink(val text: String, val url: String) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeString(url)
  }

  override fun describeContents() = 0

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<AdminLink> = AdminLinkCreator()
  }

  class AdminLinkCreator : Parcelable.Creator<AdminLink> {

    /**
     * Each string is asserted non-null with !!, so a parcel holding a null text or url throws
     * here.
     */
    override fun createFromParcel(source: Parcel) = AdminLink(
      text = source.readString()!!,
      url = source.readString()!!,
    )

    override fun newArray(size: Int): Array<AdminLink?> = arrayOfNulls(size)
  }
}
