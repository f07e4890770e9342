/*
 * Holds the text, links, consent and footer actions and both button states of a terms dialog,
 * shown as a list item of type "TERMS".
 */
package app.terms

import com.dallaza.android.ui.legacy.components.view.BigButtonView

import app.ui.component.ListItemBase

import app.termsandprivacy.ui.LaunchAcceptAction
import app.termsandprivacy.ui.ShowPageAction

import termsui.ArgumentsBuilder

import text.PrivacyText
import text.StringResource

import app.ui.components.ViewHolderFactory

class TermsDialogModel(
    val content: StringResource?,
    val links: PrivacyText?,
    val consent: ShowPageAction?,
    val footer: LaunchAcceptAction?,
    val positiveButtonState: BigButtonView.State,
    val negativeButtonState: BigButtonView.State
) : ListItemBase() {
    /**
     * The type string identifies this item in the list.
     */
    override val type: String = "TERMS"

    /**
     * A new ArgumentsBuilder is created on every call rather than shared.
     */
    override fun viewHolderFactory(): ViewHolderFactory {
        return ArgumentsBuilder()
    }
}
