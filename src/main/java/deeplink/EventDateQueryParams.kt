/*
 * Carries a deep link's optional event date and ticket type IDs, built from URI query parameters
 * by UriParser and passed on as a Parcelable. writeToParcel and CREATOR must keep the same field
 * order: the date, then the ID count, then each ID.
 */
package deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import idtype.GlobalIdType

data class EventDateQueryParams(
    val date: LocalDate?,
    val ticketTypeIds: ArrayList<ID>
) : Parcelable {

    companion object {
        /**
         * The formatter used to parse the date parameter expects a year-month-day value with no
         * time part.
         */
        @JvmField
        val dateFormat: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        @JvmField
        val CREATOR = object : Parcelable.Creator<EventDateQueryParams> {
            override fun createFromParcel(parcel: Parcel): EventDateQueryParams {
                val date = parcel.readSerializable() as LocalDate?

                val ticketTypeIdsSize = parcel.readInt()
                // The count that writeToParcel wrote first sizes the list and sets how many IDs
                // are read back.
                val ticketTypeIds = ArrayList<ID?>(ticketTypeIdsSize).apply {
                    repeat(ticketTypeIdsSize) { add(parcel.readParcelable(EventDateQueryParams::class.java.classLoader)) }
                }

                return EventDateQueryParams(
                    date = date,
                    // entries are added as read, without a null check
                    ticketTypeIds = @Suppress("UNCHECKED_CAST") (ticketTypeIds as ArrayList<ID>)
                )
            }

            override fun newArray(size: Int): Array<EventDateQueryParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UriParser {

        fun fromUri(uri: Uri): EventDateQueryParams {
            val dateString = uri.getQueryParameter("date")
            val eventDate: LocalDate? = try {
                // A missing parameter gives null, and text the formatter rejects also becomes
                // null, so a bad date does not fail the whole link.
                if (dateString != null) LocalDate.parse(dateString, dateFormat) else null
            } catch (e: DateTimeParseException) {
                null
            }

            // Every repeated ticket-type value is kept and blank ones are dropped, so
            // ticket-type=a, ticket-type= and ticket-type=b give two IDs.
            val ticketTypeIdsStr = uri.getQueryParameters("ticket-type").filterNot { it.isBlank() }
            val ticketTypeIds = ArrayList(ticketTypeIdsStr.map { ID.fromLocalId(GlobalIdType.EventType, it) })

            return EventDateQueryParams(
                date = eventDate,
                ticketTypeIds = ticketTypeIds
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(date)

        writeInt(ticketTypeIds.size)
        ticketTypeIds.forEach { writeParcelable(it, flags) }
    }
}
