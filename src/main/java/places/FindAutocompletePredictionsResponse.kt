package places

/**
 * A response from a find auto complete predictions request
 */
internal data class FindAutocompletePredictionsResponse(
    val autocompletePredictions: List<AutocompletePrediction>
)
