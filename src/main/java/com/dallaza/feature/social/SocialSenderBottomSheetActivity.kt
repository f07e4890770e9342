/*
 * Activity whose own window ignores touch and focus, while its visible UI is a Compose sheet added
 * as a separate panel window anchored at the bottom. onCreate loads data for the sender extra and
 * finishes the activity when creationState reports Closed or Dismissed. onAttachedToWindow adds
 * the panel once, and onDestroy removes it.
 */
package com.dallaza.feature.social

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.sender.popup.SenderPopupViewModel
import kotlinx.coroutines.launch
import social2.HiltSocialSheetActivity
import social2.SenderSheetHost

class SocialSenderBottomSheetActivity : HiltSocialSheetActivity() {

    /**
     * Non-null only while the panel is added, so it blocks a second add and tells onDestroy what
     * to remove.
     */
    private var composeView: ComposeView? = null
    val viewModel: SenderPopupViewModel by viewModels()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (composeView != null) return

        val view = ComposeView(this).apply {
            // A view added through WindowManager has no parent to inherit these owners from, so
            // the activity provides lifecycle, ViewModelStore and saved-state access.
            setViewTreeLifecycleOwner(this@SocialSenderBottomSheetActivity)
            setViewTreeViewModelStoreOwner(this@SocialSenderBottomSheetActivity)
            setViewTreeSavedStateRegistryOwner(this@SocialSenderBottomSheetActivity)

            setContent { SenderSheetHost(this@SocialSenderBottomSheetActivity)() }
        }

        // Panel attached to the activity window, anchored at the bottom
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply {
            gravity = Gravity.BOTTOM
            // A panel needs its parent window's token, which the decor view has only once it is
            // attached; this is why the panel is built here and not in onCreate.
            token = window.decorView.windowToken
        }

        windowManager.addView(view, layoutParams)
        composeView = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touches and focus pass over the activity's own window; the panel is non-focusable as
        // well.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        // A missing extra is loaded as an empty string.
        val sender = intent?.getStringExtra("sender") ?: ""

        viewModel.load(sender)

        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed; Idle
            // leaves the sheet open.
            viewModel.creationState.collect { body ->
                when (body) {
                    is SenderPopupViewModel.CreationState.Closed -> finish()
                    is SenderPopupViewModel.CreationState.Dismissed -> finish()
                    is SenderPopupViewModel.CreationState.Idle -> Unit
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the panel synchronously, before super.onDestroy tears down the activity window.
        composeView?.let { windowManager.removeViewImmediate(it) }
        composeView = null
        super.onDestroy()
    }
}
