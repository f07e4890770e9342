/*
 * Builds the sign-up screen's lazy list as a function object applied to a LazyListScope. Items
 * appear in the order of the item calls. The list starts with a caption or a section header, then
 * an optional header and the back and close buttons. The email field and submit button share
 * listState. An error row is added only for Generic errors, and a title item comes last.
 */
package app.signin

import fetch.LoginAction
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import y1.x1_2

internal class SignUpContentBuilder(
    val showSections: Boolean,
    val type: LoginAction?,
    val headerText: String?,
    val uiState: SignInError?,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val listState: MutableState<EmailState>,
    val layoutMode: x1_2,
    val enabled: Boolean,
    val onSelect: (CodeState) -> Unit,
    val onSubmit: () -> Unit,
    val onDismiss: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The section header with 16 spacing appears only when sections are shown and the type is
        // ArtistFollow. Every other case, including a null type, falls back to the caption with 8
        // spacing.
        if (showSections) {
            if (type == LoginAction.ArtistFollow) {
                lazyList.item { SettingsItems.sectionHeader() }
                lazyList.item { SettingsItems.spacer16Top() }
            } else {
                lazyList.item { SettingsItems.captionText() }
                lazyList.item { SettingsItems.spacer8Top() }
            }
        } else {
            lazyList.item { SettingsItems.captionText() }
            lazyList.item { SettingsItems.spacer8Top() }
        }

        // A null headerText skips both the spacer and the header item.
        headerText?.let { text ->
            lazyList.item { SettingsItems.spacer8Bottom() }
            lazyList.item { SignInHeaderItem(text) }
        }
        lazyList.item { SettingsItems.spacer16Bottom() }
        lazyList.item { BackButtonItem(onFirstClick) }
        lazyList.item { SettingsItems.spacer8Row() }
        lazyList.item { CloseButtonItem(onSecondClick) }
        lazyList.item { SettingsItems.spacer16Row() }
        lazyList.item { SettingsItems.profileHeader() }
        lazyList.item { SettingsItems.spacer16Section() }
        lazyList.item { EmailFieldItem(uiState, listState, layoutMode) }
        lazyList.item { SettingsItems.spacer8Section() }
        lazyList.item { SubmitButtonItem(listState, onSelect, enabled) }
        lazyList.item { SettingsItems.spacer16Divider() }
        // Only a Generic error gets its own row. Other SignInError values, or null, add nothing
        // here.
        if (uiState is SignInError.Generic) {
            lazyList.item { SignInErrorItem(uiState) }
        }
        lazyList.item { SignInTitleItem(onSubmit) }
        lazyList.item { SettingsItems.spacer16Group() }
    }
}
