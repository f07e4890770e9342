package app.sell.flow3

import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Public, unlike the internal draft results; Error carries only DorsaVelApiException.
 */
sealed class PriceSuggestionResult {
    data class Success(
        val response: PriceSuggestionResponse,
    ) : PriceSuggestionResult()

    data class Error(
        val cause: DorsaVelApiException,
    ) : PriceSuggestionResult()
}
