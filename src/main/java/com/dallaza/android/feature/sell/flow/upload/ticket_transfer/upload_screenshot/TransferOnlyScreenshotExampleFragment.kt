/*
 * Shows a static screenshot-example page: a Compose Scaffold whose top bar, from
 * ScreenScaffold.screen, carries the how_to_get_a_seller_screenshot title and a back action that
 * pops one back-stack entry, and whose body is UploadScaffold.
 */
package com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.dallaza.android.feature.sell.R
import dagger.hilt.android.AndroidEntryPoint
import app.upload2.HiltExampleFragment
import app.upload2.UploadScaffold
import app.braredor.OrganizerSection
import app.dialog.ScreenScaffold

@AndroidEntryPoint
class TransferOnlyScreenshotExampleFragment : HiltExampleFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            OrganizerSection {
                // UploadScaffold gets the Scaffold's padding values, which keep its content clear
                // of the top bar; without them the body would draw under it.
                Scaffold(
                    topBar = {
                        ScreenScaffold.screen(
                            title = stringResource(R.string.how_to_get_a_seller_screenshot),
                            onBack = { findNavController().popBackStack() }
                        )
                    },
                    content = { paddingValues ->
                        UploadScaffold(paddingValues)
                    }
                )
            }
        }
    }
}
