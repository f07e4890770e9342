package places

/**
 * A response from a fetch place request
 */
internal data class FetchPlaceResponse(
    val place: Place
)
