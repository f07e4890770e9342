package app.di4

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import android.app.Application

class ApplicationProvider(val contextHolder: InstanceFactory) : Factory<Application> {
    /**
     * The cast throws ClassCastException whenever contextHolder.b is not an Application.
     */
    override fun get() = contextHolder.b as Application
}
