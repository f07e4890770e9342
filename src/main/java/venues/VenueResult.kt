/*
 * Outcome of loading one venue: either the Venue or the Exception raised.
 */
package venues

import com.dallaza.android.core.model.event.Venue

public sealed class VenueResult {
    public data class Success(public val venue: Venue) : VenueResult()
    public data class Error(public val error: Exception) : VenueResult()
}
