package deeplinks

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import com.dallaza.android.feature.deeplink.DeepLinkActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.MutableStateFlow

/** Injects the deep-link entry; reached by casting the activity's generatedComponent(). */
interface DeepLinkActivityInjector {
    fun injectDeepLinkActivity(activity: DeepLinkActivity)
}

/** The links the app was opened with (tracking.trackOpenedLink records them in [uriFlow]). */
class LinkSharedViewModel : ViewModel() {
    val uriFlow = MutableStateFlow<Uri?>(null)
}

/**
 * Base of the deep-link entry (DeepLinkActivity): the app's themed activity, injected through the
 * activity component once a context is available, with Hilt's view-model factory and the view model
 * of opened links.
 */
abstract class BaseActivity : ThemedActivity(), GeneratedComponentManager<Any> {
    @Volatile private var componentManager: ActivityComponentManager? = null
    private var injected = false
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    val sharedViewModel: LinkSharedViewModel by viewModels()

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DeepLinkActivityInjector).injectDeepLinkActivity(this as DeepLinkActivity)
            }
        }
    }

    private fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(this) { componentManager ?: ActivityComponentManager(this).also { componentManager = it } }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
