package actions

import app.help2.HelpViewModel
import app.support.EventState.EventStateCanceled

/**
 * The help sheet's option callback: the option's help article (none for the contact option) goes
 * to the view model's [HelpViewModel.messageEvent], which the sheet answers. [kind] is the branch
 * the sheet names; the help options' branch is the only one.
 */
class HelpViewModelAction(private val viewModel: HelpViewModel, kind: Int) : (EventStateCanceled?) -> Unit {
    override fun invoke(article: EventStateCanceled?) {
        viewModel.messageEvent.postEvent(article)
    }
}
