package com.dallaza.android.feature.sell.flow

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.NavHostSellBinding
import dagger.hilt.android.AndroidEntryPoint
import app.sell.callbacks.ImageType
import app.sell.callbacks.DorsaVelBaseActivity
import app.sell.callbacks.DorsaVelDraftObserver
import app.sell.callbacks.StoragePermissionRequest
import app.sell.steps.DorsaVelStep
import snackbar.showErrorSnackbar as showSnackbarForException

@AndroidEntryPoint
class DorsaVelActivity : DorsaVelBaseActivity() {
    val viewModel by viewModels<DorsaVelActivityViewModel>()
    /**
     * Starts disabled, so back presses get the normal handling until something enables it.
     */
    private val backPressedCallback = DorsaVelBackCallback(isEnabled = false)
    private val binding by lazy { NavHostSellBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so it is removed when the lifecycle is
        // destroyed.
        onBackPressedDispatcher.addCallback(owner = this, backPressedCallback)

        viewModel.loadingEvents.observe(this) { finish() }

        viewModel.navigationEvents.observe(
            this,
            StoragePermissionRequest(this),
        )

        viewModel.isLoading.observe(this) { loading ->
            // While loading, back presses are swallowed and the Up arrow is hidden.
            backPressedCallback.isEnabled = loading
            supportActionBar?.setDisplayHomeAsUpEnabled(!loading)
        }

        // Each state is drawn into the compose view (loading, error with retry, or the start).
        viewModel.state.observe(this) { state ->
            binding.composeView.setContent(dorsaVelContent(this, state))
            if (state is DorsaVelActivityViewModel.UiState.Success) openStartStep(state.start.step)
        }
    }

    /**
     * Opens the sell graph at the start step's fragment, with the intent's extras as its arguments.
     * A step whose fragment is not in the graph opens nothing.
     */
    private fun openStartStep(step: DorsaVelStep?) {
        val destination = when (step) {
            DorsaVelStep.UploadTickets -> R.id.fileUploadVariantFragment
            DorsaVelStep.Overview -> R.id.dorsaVelOverviewFragment
            else -> return
        }
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container_view) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_sell)
        graph.setStartDestination(destination)
        navController.setGraph(graph, intent.extras)
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Routes toolbar Up through the back dispatcher, so an enabled back callback blocks Up too.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun getRootBinding(): NavHostSellBinding {
        return binding
    }

    /**
     * Must be registered while the activity is constructed; registering after it starts throws.
     */
    private val documentPicker = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri ->
        // A null result (picker cancelled) posts no event.
        if (uri != null) {
            viewModel.photoUriEvents.postEvent(uri)
        }
    }

    fun launchFilePicker(imageType: ImageType) {
        val acceptTypes = when (imageType) {
            ImageType.PDF -> arrayOf("application/pdf")
            ImageType.PHOTO -> arrayOf("image/jpeg", "image/png")
        }

        // OpenDocument throws ActivityNotFoundException when no app can handle it; a snackbar
        // shows instead of a crash.
        try {
            documentPicker.launch(acceptTypes, null)
        } catch (exception: ActivityNotFoundException) {
            showSnackbarForException(exception)
        }
    }

    internal val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), DorsaVelDraftObserver(this))

    companion object {
        internal const val DEFAULT_CODE = 0

        /**
         * The start destination's arguments travel as the intent's extras, where the view model's
         * SavedStateHandle reads them ("prefillDraftParameters", "ticket_upload_first").
         */
        fun createIntent(context: Context, startDestination: Bundle): Intent =
            Intent(context, DorsaVelActivity::class.java).putExtras(startDestination)
    }
}
