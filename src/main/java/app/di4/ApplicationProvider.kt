/*
 * Returns the holder's stored object cast to Application. Any other type throws
 * ClassCastException.
 */
package app.di4

import Lt.d_2
import Lt.e_2
import android.app.Application

class ApplicationProvider(val contextHolder: e_2) : d_2<Application> {
    override fun get() = contextHolder.b as Application
}
