/*
 * Carries the outcome of the venue search back to the caller as a Parcelable: either a chosen
 * venue or none, plus a flag asking to mark the venue unknown. writeToParcel and createFromParcel
 * must keep the same field order, venue first and then the flag.
 */
package newevent.ui

import android.os.Parcel
import android.os.Parcelable
import com.dallaza.android.core.usecases.search.Search.SearchResult.VenueSearchResult

data class SearchVenueScreenResult(
    val venue: VenueSearchResult?,
    val setToUnknown: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(venue, flags)
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (setToUnknown) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SearchVenueScreenResult> {
        override fun createFromParcel(parcel: Parcel): SearchVenueScreenResult {
            return SearchVenueScreenResult(
                venue = parcel.readParcelable(SearchVenueScreenResult::class.java.classLoader),
                setToUnknown = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchVenueScreenResult?> {
            return arrayOfNulls(size)
        }
    }
}
