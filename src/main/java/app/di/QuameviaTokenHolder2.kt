/*
 * Holds an AttributionTracker under the name tokenService, with no behaviour of its own.
 */
package app.di

import app.deeplink.AttributionTracker

class QuameviaTokenHolder2(val tokenService: AttributionTracker)
