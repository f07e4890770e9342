/*
 * Hosts the app's root Compose UI: onCreate runs the injected configurer, picks a start route from
 * the "route" extra and sets content that wraps AppRootScaffold. The small composables in this
 * package read the injected fields and the view model through this activity, so they need
 * injection to have finished before setContent. New intents can switch the selected tab through
 * the view model. checkForDeepLink hands each intent to the deep-link handler at most once by
 * tagging the intent with an extra.
 */
package com.dallaza.android.approot

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.lifecycleScope
import app.approot.AppRootViewModel
import app.approot.InjectedComponentActivity
import app.hilt.account.CityScreen
import app.init.HttpClientConfigurer
import app.intent.IntentResultHandler
import app.layout.isWideLayout
import app.media.MediaPreview
import app.onboarding.OnboardingDependencies
import app.signup.MelbeVoViewModel
import app.braredor.OrganizerSection
import com.dallaza.android.core.ui.navigation.AppRootScreen
import dagger.hilt.android.AndroidEntryPoint
import home.compose.FeedScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppRootActivity : InjectedComponentActivity() {
    
    @Inject
    lateinit var quameviaSecurityManager: HttpClientConfigurer
    
    @Inject
    lateinit var deepLinkManager: IntentResultHandler

    @Inject
    lateinit var melbeVoViewModel: MelbeVoViewModel
    
    @Inject
    lateinit var accountComposable: CityScreen

    @Inject
    lateinit var homeComposable: FeedScreen

    @Inject
    lateinit var ticketsComposable: MediaPreview

    @Inject
    lateinit var onboardingDependencies: OnboardingDependencies
    
    /**
     * Activity-scoped view model, shared by the navigation rail and the bottom bar.
     */
    val viewModel: AppRootViewModel by viewModels()
    
    /**
     * Read once, on first access, from whatever intent is current then; onNewIntent does not
     * refresh it.
     */
    val importUri by lazy {
        getImportUri(this)
    }
    
    companion object {
        /**
         * The default-arguments mask AppRootIntentFactory.createIntent passes along, 0 as every
         * other DEFAULT_FLAGS in the app; nothing reads it.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Returns the "import_uri" extra as a Uri, or null when the intent is null or the extra is
         * missing or of another type.
         */
        fun getImportUri(activity: AppRootActivity): Uri? {
            // The intent this activity was started or last updated with
            val intent = activity.intent
            
            val importUri: Uri? = when {
                // From TIRAMISU on, the typed overload is used. Older releases use the deprecated
                // untyped call plus a safe cast, so a non-Uri parcelable gives null instead of
                // throwing.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    intent?.getParcelableExtra(
                        "import_uri",
                        Uri::class.java
                    )
                else -> @Suppress("DEPRECATION") intent?.getParcelableExtra<Parcelable>(
                    "import_uri"
                ) as? Uri
            }
            
            return importUri
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Hilt injects the @Inject fields during super.onCreate, so this call must come after it
        // or it would hit an uninitialized lateinit.
        quameviaSecurityManager.configureRoot(this)
        
        // Falls back to the Discover route when there is no intent or no "route" extra.
        val startRoute: String =
            intent?.getStringExtra("route") ?: AppRootScreen.Discover.route
        
        setContent {
            DisposableEffect(this@AppRootActivity) {
                onDispose { }
            }
            
            // True on wide layouts and re-evaluated on recomposition. Passing !hasRoute and
            // hasRoute means exactly one of bottom bar (narrow) and navigation rail (wide) is
            // shown.
            val hasRoute = isWideLayout()
           
            OrganizerSection {
                AppRootScaffold(!hasRoute, this@AppRootActivity, hasRoute, startRoute)
            }
        }
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so checkForDeepLink and later intent reads see the new one
        // with no "__checkedForDeepLink" flag yet.
        setIntent(intent)
        // Without a "route" extra, the selected tab stays as it was.
        intent.getStringExtra("route")?.let { route ->
            viewModel.selectedTab.value =
                AppRootViewModel.TabSelection.TabSelected(route)
        }
        
        checkForDeepLink()
    }
    
    override fun onStart() {
        super.onStart()
        // Covers the first launch and returns to the foreground. The flag keeps an intent already
        // handled in onNewIntent from being handled again here.
        checkForDeepLink()
    }
    
    fun checkForDeepLink() {
        if (!intent.getBooleanExtra("__checkedForDeepLink", false)) {
            intent.putExtra("__checkedForDeepLink", true)
            // The flag is set before launching, so if handleResult fails or lifecycleScope cancels
            // it on destroy, the same intent is not retried.
            lifecycleScope.launch {
                deepLinkManager.handleResult(this@AppRootActivity, intent)
            }
        }
    }
}
