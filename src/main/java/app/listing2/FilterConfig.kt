package app.listing2

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * A tag's filter setting (the schema's TagFilterConfig), as GetTagBySlug builds it from the tag's
 * filters: so far only the predefined dates filter. Parcelable, since GenreTag parcels its list.
 */
sealed class FilterConfig : Parcelable {

    /** The dates a user can pick for the tag's events, each with its label. */
    @Parcelize
    data class DateFilter(val options: List<DateOption>) : FilterConfig() {

        @Parcelize
        data class DateOption(val label: String, val date: OffsetDateTime) : Parcelable
    }
}
