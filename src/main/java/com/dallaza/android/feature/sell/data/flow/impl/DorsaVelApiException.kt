package com.dallaza.android.feature.sell.data.flow.impl

/**
 * Message-only failure; internal, so other modules cannot catch it by its type.
 */
internal class DorsaVelApiException(message: String) : Exception(message)
