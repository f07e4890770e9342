/*
 * Shows an example screen drawn with Compose rather than an inflated layout, by returning a new
 * ComposeView that renders ExampleContent inside AppTheme.
 */
package com.dallaza.android.feature.sell.flow.upload.transfer_only.upload_screenshot

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import base.ScreenFragment
import theme.AppTheme

internal class TransferOnlyScreenshotExampleFragment : ScreenFragment() {

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh ComposeView is built on each onCreateView call, so the content is recomposed
        // whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ExampleContent(this)
                }
            }
        }
    }
}
