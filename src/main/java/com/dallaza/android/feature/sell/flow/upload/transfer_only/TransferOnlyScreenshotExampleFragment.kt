/*
 * Shows an example transfer-only screenshot as Compose content wrapped in AppTheme, and its close
 * callback navigates up the NavController graph.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import theme.AppTheme
import upload.UploadFlowFragment

class TransferOnlyScreenshotExampleFragment : UploadFlowFragment() {

    /**
     * Silences the lint check for an unused Material Scaffold padding parameter.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // AppTheme wraps the screen so that the screen's composables draw with the app's
                // theme values.
                AppTheme {
                    TransferOnlyScreenshotExampleScreen(
                        onCloseClick = { findNavController().navigateUp() }
                    )
                }
            }
        }
    }
}
