/*
 * Produces a value on demand from target, chosen by kind: a paging source for the past-events view
 * model, a Unit event sent through the sell-privately view model, or a text entry view built from
 * a factory and a UI customization.
 */
package app.tallalor

import app.sell.confirmation.SellPrivatelyBottomsheetViewModel
import app.model2.UiCustomization
import app.sydania.ChallengeEntryViewFactory
import app.sydania.TextEntryView
import com.stripe.android.stripe3ds2.views.c_2

// Shared value provider: [kind] selects what is created from [target].
class DeferredProvider(
    private val target: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A kind that doesn't match the target's type fails at this cast with
                // ClassCastException.
                val viewModel = target as PastEventsViewModel
                return PastEventsPagingSource(viewModel.getTickets)
            }
            1 -> {
                val event = (target as SellPrivatelyBottomsheetViewModel).event
                event.send(Unit)
                return Unit
            }
            else -> {
                val fragment = target as c_2
                val factory = fragment.n.value as ChallengeEntryViewFactory
                // A null k throws UninitializedPropertyAccessException before any view is created.
                val cresData = fragment.k
                    ?: throw UninitializedPropertyAccessException("lateinit property cresData has not been initialized")
                val uiCustomization: UiCustomization = fragment.b
                val textEntryView = TextEntryView(factory.context)
                textEntryView.setTextEntryLabel(cresData.i)
                textEntryView.setTextBoxCustomization(uiCustomization.textBoxCustomization)
                return textEntryView
            }
        }
    }
}
