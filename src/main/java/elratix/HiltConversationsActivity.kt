package elratix

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.base.ThemedActivity
import com.dallaza.android.feature.conversations.databinding.ActivityConversationsBinding
import com.dallaza.android.feature.conversations.ui.ConversationsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The generated-style base of [ConversationsActivity] (Hilt's processor is not run): it creates the
 * activity component and injects the activity once, as soon as its context is available. The
 * subclass's [rootBinding] is the content view that [ThemedActivity] sets.
 */
abstract class HiltConversationsActivity : ThemedActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    abstract val rootBinding: ActivityConversationsBinding

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as ConversationsActivityInjector)
                    .injectConversationsActivity(this as ConversationsActivity)
            }
        }
    }

    override fun getRootBinding(): ViewBinding? = rootBinding

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
