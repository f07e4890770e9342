/*
 * Shows the Compose ScreenFootnote inside the View system, wrapped in SolarTheme. Callers write
 * text, icon and largeImage from outside, and because Content reads each state's value, any change
 * recomposes the footnote.
 */
package com.dallaza.android.ui.legacy.unofficial.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import theme.SolarTheme
import ui.footnote.FootnoteIcon
import ui.footnote.ScreenFootnote

internal class ScreenFootnoteView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {
    val text = mutableStateOf("")
    val icon = mutableStateOf<FootnoteIcon?>(null)
    val largeImage = mutableStateOf(false)

    @Composable
    override fun Content() {
        SolarTheme {
        ScreenFootnote(
            icon = icon.value,
            largeImage = largeImage.value,
            text = text.value
        )
        }
    }
}
