/*
 * Outcome of loading popular venues: the list, or the Exception raised.
 */
package venues

public sealed class VenuesResult {
    public data class Success(public val venues: List<PopularVenue>) : VenuesResult()
    public data class Error(public val error: Exception) : VenuesResult()
}
