package com.dallaza.android.feature.sell.flow

import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dallaza.android.feature.sell.databinding.NavHostSellBinding
import dagger.hilt.android.AndroidEntryPoint
import feature.entitypage.feedblock.DispatchingCallback
import app.sell.callbacks.ImageType
import app.sell.callbacks.DorsaVelBaseActivity
import app.sell.callbacks.DorsaVelCallback
import app.sell.callbacks.DorsaVelDraftObserver
import app.sell.callbacks.StoragePermissionRequest
import app.sell.callbacks.ToolbarEnabledCallback
import app.sell.callbacks.UriResultCallback
import snackbar.showSnackbarForException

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

        viewModel.loadingEvents.observe(
            this,
            DorsaVelCallback(this, 0),
        )

        viewModel.navigationEvents.observe(
            this,
            DorsaVelDraftObserver(this),
        )

        viewModel.isLoading.observe(
            this,
            ToolbarEnabledCallback(this, 0),
        )

        viewModel.state.observe(
            this,
            DispatchingCallback(this, 1),
        )
    }

    override fun onDestroy() {
        viewModelStore.clear()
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
        UriResultCallback(this, 0),
    )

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

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), StoragePermissionRequest(this))

    companion object {
        internal const val DEFAULT_CODE = 0
    }
}
