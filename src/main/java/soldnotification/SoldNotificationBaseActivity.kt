package soldnotification

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import com.dallaza.android.feature.soldnotification.ui.SoldNotificationActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Implemented by the activity component: sets SoldNotificationActivity's injected fields. */
internal interface SoldNotificationInjector {
    fun injectSoldNotificationActivity(activity: SoldNotificationActivity)
}

/**
 * SoldNotificationActivity's Hilt-style base (Hilt's processor is not run): the activity component
 * injects it once its context is available, and gives its view models (SoldListingViewModel, with
 * the intent's extras as its saved state).
 */
abstract class SoldNotificationBaseActivity : ThemedActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        addOnContextAvailableListener {
            (generatedComponent() as SoldNotificationInjector).injectSoldNotificationActivity(this as SoldNotificationActivity)
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        if (holder.isInvalid) holder.setExtras(defaultViewModelCreationExtras)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }
}
