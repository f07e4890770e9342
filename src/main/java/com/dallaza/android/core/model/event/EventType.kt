/*
 * Holds one event ticket type, with its counts, dates, optional prices and ticket options, and
 * turns it to and from an Android Parcel by hand. writeToParcel lays the fields down in a fixed
 * order, and CREATOR.createFromParcel reads them back in exactly the same order, so both methods
 * must change together whenever a field is added, removed or moved. Each nullable nested object is
 * preceded by an int flag, 0 for null and 1 for present, and the notices list is preceded by its
 * size.
 */
package com.dallaza.android.core.model.event

import app.money.util.Locatable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.Notice
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

@Keep
data class EventType(
    override val id: ID,
    override val title: String,
    val eventTitle: String,
    val availableTickets: Int,
    val soldCount: Int,
    val wantedCount: Int,
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime?,
    val lowestSellingPrice: Money?,
    val suggestedPrice: Money?,
    val maximumAllowedPrice: Money?,
    val originalPrice: Money?,
    val isExpired: Boolean,
    val organizerTickets: OrganizerProduct?,
    val bundledTickets: BundledTickets?,
    val seatingOptions: SeatingOptions?,
    val uploadWarning: EventTypeUploadWarning?,
    val isSellingBlocked: Boolean,
    val isOngoing: Boolean,
    val notices: List<Notice> = emptyList(),
    val trackingUrl: String,
    val isEltaRioEnabled: Boolean
) : Parcelable, Locatable {

    /**
     * Fixed name reported through Locatable; as a body property it is not a constructor parameter,
     * is not part of equals or copy, and is never written to the parcel.
     */
    override val typeName: String = "EventType"

    /**
     * 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The ID writes itself first, so createFromParcel must read it with ID.CREATOR before any
        // other field.
        id.writeToParcel(dest, flags)
        dest.writeString(title)
        dest.writeString(eventTitle)
        dest.writeInt(availableTickets)
        dest.writeInt(soldCount)
        dest.writeInt(wantedCount)
        // Dates go through Java serialization; a null endDate is written as a null serializable
        // and read back as null.
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        // Flag 0 means absent and nothing more is written; flag 1 means the Money follows. For
        // example, a null lowestSellingPrice costs one int, while a set one costs one int plus its
        // own fields. The same pattern repeats for every nullable object below.
        if (lowestSellingPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lowestSellingPrice.writeToParcel(dest, flags)
        }
        if (suggestedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            suggestedPrice.writeToParcel(dest, flags)
        }
        if (maximumAllowedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            maximumAllowedPrice.writeToParcel(dest, flags)
        }
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            originalPrice.writeToParcel(dest, flags)
        }
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isExpired) 1 else 0)
        if (organizerTickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            organizerTickets.writeToParcel(dest, flags)
        }
        if (bundledTickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bundledTickets.writeToParcel(dest, flags)
        }
        if (seatingOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seatingOptions.writeToParcel(dest, flags)
        }
        if (uploadWarning == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uploadWarning.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isSellingBlocked) 1 else 0)
        dest.writeInt(if (isOngoing) 1 else 0)
        // Size first, then each notice
        dest.writeInt(notices.size)
        notices.forEach { notice ->
            notice.writeToParcel(dest, flags)
        }
        // trackingUrl, like title and eventTitle, is non-null, so the reader asserts it with !!
        // and a null string there would throw.
        dest.writeString(trackingUrl)
        dest.writeInt(if (isEltaRioEnabled) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventType> {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<EventType?> = arrayOfNulls(size)
            // Reads fields in exactly the order writeToParcel wrote them; one read out of place
            // shifts every later value.
            override fun createFromParcel(parcel: Parcel): EventType = with(parcel) {
                val id = ID.CREATOR.createFromParcel(this)
                val title = readString()!!
                val eventTitle = readString()!!
                val availableTickets = readInt()
                val soldCount = readInt()
                val wantedCount = readInt()
                val startDate = readSerializable() as OffsetDateTime
                val endDate = readSerializable() as OffsetDateTime?
                val lowestSellingPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(this)
                val suggestedPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(this)
                val maximumAllowedPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(this)
                val originalPrice = if (readInt() == 0) null else Money.CREATOR.createFromParcel(this)
                val isExpired = readInt() != 0
                val organizerTickets = if (readInt() == 0) null else OrganizerProduct.CREATOR.createFromParcel(this)
                val bundledTickets = if (readInt() == 0) null else BundledTickets.CREATOR.createFromParcel(this)
                val seatingOptions = if (readInt() == 0) null else SeatingOptions.CREATOR.createFromParcel(this)
                val uploadWarning = if (readInt() == 0) null else EventTypeUploadWarning.CREATOR.createFromParcel(this)
                val isSellingBlocked = readInt() != 0
                val isOngoing = readInt() != 0
                // The list is presized from the count; with 2 notices the loop below calls
                // Notice.CREATOR twice, and with 0 it reads nothing and the list stays empty.
                val noticeCount = readInt()
                val notices = ArrayList<Notice>(noticeCount)
                repeat(noticeCount) {
                    notices.add(Notice.CREATOR.createFromParcel(this))
                }
                val trackingUrl = readString()!!
                val isEltaRioEnabled = readInt() != 0
                // This return leaves createFromParcel itself, which is allowed because with is an
                // inline function.
                return EventType(
                    id = id,
                    title = title,
                    eventTitle = eventTitle,
                    availableTickets = availableTickets,
                    soldCount = soldCount,
                    wantedCount = wantedCount,
                    startDate = startDate,
                    endDate = endDate,
                    lowestSellingPrice = lowestSellingPrice,
                    suggestedPrice = suggestedPrice,
                    maximumAllowedPrice = maximumAllowedPrice,
                    originalPrice = originalPrice,
                    isExpired = isExpired,
                    organizerTickets = organizerTickets,
                    bundledTickets = bundledTickets,
                    seatingOptions = seatingOptions,
                    uploadWarning = uploadWarning,
                    isSellingBlocked = isSellingBlocked,
                    isOngoing = isOngoing,
                    notices = notices,
                    trackingUrl = trackingUrl,
                    isEltaRioEnabled = isEltaRioEnabled
                )
            }
        }
    }
}
