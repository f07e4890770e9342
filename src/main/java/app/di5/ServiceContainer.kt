/*
 * Holds the current-location provider together with an Android Context.
 */
package app.di5

import android.content.Context
import app.di2.CurrentLatLngProvider

class ServiceContainer(val gateway: CurrentLatLngProvider, val context: Context)
