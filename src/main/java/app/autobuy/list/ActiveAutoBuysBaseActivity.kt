package app.autobuy.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.tracking2.TrackingSinks
import com.dallaza.android.feature.autobuy.ui.list.ActiveAutoBuysActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * ActiveAutoBuysActivity's injecting base, in the shape of the other activities' generated bases
 * (app.tickets.internal.HiltBaseActivity): once a context is available the activity component
 * injects the activity, once; view models come from the Hilt factory.
 */
abstract class ActiveAutoBuysBaseActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    @Inject
    lateinit var orwell: TrackingSinks

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ActiveAutoBuysActivityInjector)
                    .injectActiveAutoBuysActivity(this as ActiveAutoBuysActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
