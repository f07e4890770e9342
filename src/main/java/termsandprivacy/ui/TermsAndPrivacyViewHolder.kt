/*
 * Binds a terms model into its views, with text resolved against the item's context and button
 * actions and states taken from the model. setLoading shows a loading view in place of part of the
 * content.
 */
package termsandprivacy.ui

import android.text.method.LinkMovementMethod
import android.view.View
import app.base.ComponentViewHolder
import app.checkout.FlagOrSheetRunner
import app.terms.TermsDialogModel
import app.ui.components.ComponentViewHolderFactory
import app.ui.extensions.bindAction
import app.ui.extensions.setVisible
import com.google.auto.factory.AutoFactory
import com.dallaza.android.feature.termsandprivacy.databinding.ComponentTermsAndPrivacyBinding

@AutoFactory(implementing = [ComponentViewHolderFactory::class])
class TermsAndPrivacyViewHolder(view: View) : ComponentViewHolder<TermsDialogModel, ComponentTermsAndPrivacyBinding>(view) {

    override fun bind(model: TermsDialogModel) {
        with(binding) {
            titleText.text = model.content.resolve(itemView.context)
            bodyText.text = model.links.resolve(itemView.context)
            // LinkMovementMethod makes the links in the resolved body text respond to taps.
            bodyText.movementMethod = LinkMovementMethod.getInstance()

            scrollView.visibility = View.GONE
            pillButton.bindAction(FlagOrSheetRunner(this@TermsAndPrivacyViewHolder, 1))
            primaryButton.bindAction(model.footer)
            secondaryButton.bindAction(model.consent)
            primaryButton.setState(model.positiveButton)
            secondaryButton.setState(model.negativeButton)

            // bind always ends in the non-loading state, so a reused holder that was left loading
            // shows its content again.
            setLoading(false)
        }
    }

    /**
     * Only the scroll view, the title and the pill button change here; the body text and the
     * primary and secondary buttons keep their visibility.
     */
    fun setLoading(visible: Boolean) {
        with(binding) {
            scrollView.setVisible(visible)
            titleText.setVisible(!visible)
            pillButton.setVisible(!visible)
        }
    }

}
