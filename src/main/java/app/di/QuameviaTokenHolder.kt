package app.di

import app.analytics.AnalyticsClient

/**
 * Holds an AnalyticsClient under the name quameviaService, with no behaviour of its own.
 */
class QuameviaTokenHolder(val quameviaService: AnalyticsClient)
