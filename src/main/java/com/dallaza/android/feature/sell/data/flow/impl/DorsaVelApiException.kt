package com.dallaza.android.feature.sell.data.flow.impl

/**
 * Message-only failure of the sell flow API; PriceSuggestionResult hands it to callers.
 */
class DorsaVelApiException(message: String) : Exception(message)
