package termsandprivacy

import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import com.dallaza.android.feature.termsandprivacy.ui.TermsAndPrivacyActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import terms.TermsAndPrivacyInjector

/**
 * The generated-style base of [TermsAndPrivacyActivity] (Hilt's processor is not run): it creates the
 * activity component and injects the activity once, as soon as its context is available.
 */
abstract class TermsAndPrivacyBaseActivity : ThemedActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as TermsAndPrivacyInjector)
                    .injectTermsAndPrivacyActivity(this as TermsAndPrivacyActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
