package places

import android.text.SpannableString

/**
 * A single prediction returned for an autocomplete query.
 */
internal data class AutocompletePrediction(
    val primaryText: SpannableString,
    val secondaryText: SpannableString,
    /**
     * The unique ID of the place, which is a textual identifier that uniquely identifies a place.
     */
    val placeId: String
)
