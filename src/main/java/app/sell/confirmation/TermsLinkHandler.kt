package app.sell.confirmation

import com.dallaza.android.core.model.sell.Draft

internal class TermsLinkHandler(
    private val viewModel: SellPrivatelyViewModel,
    private val organizerResale: Draft.OrganizerResale
) : (String) -> Unit {
    // An empty link dismisses; any other link opens the organizer's terms.
    override fun invoke(link: String) {
        // Only the exact empty string dismisses; a link of spaces still opens the terms URL.
        if (link.isEmpty()) viewModel.dismissEvents.postEvent(Unit)
        else viewModel.messageEvents.postEvent(organizerResale.termsAndConditionsUrl)
    }
}
