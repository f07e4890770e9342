package handlers

import android.widget.Toast
import app.help2.HelpViewModel
import app.support.EventState.EventStateCanceled
import com.dallaza.android.feature.help.HelpFragment
import com.dallaza.android.feature.help.R

/** The help sheet's close action: the view model's finish event, on which the sheet closes. */
class CloseHandler(private val viewModel: HelpViewModel, kind: Int) : () -> Unit {
    override fun invoke() = viewModel.finishEvent.postEvent(Unit)
}

/** Shows a failed load or request of the help sheet. */
class ErrorHandler(private val fragment: HelpFragment, kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Toast.makeText(fragment.requireContext(), error.message ?: fragment.getString(R.string.common_error_something_went_wrong), Toast.LENGTH_LONG).show()
    }
}

/** Opens the help article an option asks for; an option without one opens the contact page. */
class FaqHandler(private val fragment: HelpFragment, kind: Int) : (EventStateCanceled?) -> Unit {
    override fun invoke(article: EventStateCanceled?) {
        if (article != null) {
            fragment.helpNavigator.showArticle(article)
        } else {
            fragment.startActivity(fragment.contactHelpNavigator.createIntent())
        }
    }
}

/** While a case request runs (false) the sheet can't be dismissed. */
class ScreenSetupHandler(private val fragment: HelpFragment, kind: Int) : (Boolean) -> Unit {
    override fun invoke(cancelable: Boolean) {
        fragment.isCancelable = cancelable
    }
}

/** The cancel button's event: the sheet closes. */
class SupportNavigationHandler(private val fragment: HelpFragment, kind: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.dismiss()
}
