package app.graphql

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID

/**
 * Only listingId is required; absent optionals are left out, so unchanged fields need no value.
 */
data class ChangeListingInput(
    /**
     * The new listing date range.
     */
    val dateRange: Optional<DateRangeInput?> = Optional.absent(),
    /**
     * The description of the listing.
     */
    val description: Optional<String?> = Optional.absent(),
    /**
     * The id of the listing you want to change
     */
    val listingId: ID,
    /**
     * The new price of the listing.
     */
    val price: Optional<MoneyInput?> = Optional.absent()
)
