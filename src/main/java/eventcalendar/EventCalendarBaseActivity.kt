package eventcalendar

import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import calendar.EventCalendarInjector
import com.dallaza.android.feature.calendar.EventCalendarActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The generated-style base of [EventCalendarActivity] (Hilt's processor is not run): it creates the
 * activity component and injects the activity once, as soon as its context is available.
 */
abstract class EventCalendarBaseActivity : ThemedActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as EventCalendarInjector)
                    .injectEventCalendarActivity(this as EventCalendarActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
