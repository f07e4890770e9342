/*
 * Sorts mutation failures into three one-shot event streams that DraftViewModelBinder turns into
 * UI: a plain alert, an actionable error screen or the generic error handling. toAlert builds the
 * alert texts from a DraftError, falling back to a stock message when the error has none.
 */
package callbacks

import app.support.Event2 as Event
import app.support.EventLiveData
import com.dallaza.android.core.model.sell.Draft.DraftState.DraftError
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException
import app.ui.resources.LiteralText
import app.ui.resources.TextResource as OptionalStringResource
import app.ui.resources.StringResource
import viewmodel.BaseViewModel

open class DraftErrorViewModel : BaseViewModel() {

  val genericErrors = EventLiveData<Throwable>()

  val draftAlerts = EventLiveData<DraftErrorAlert>()

  val actionableErrors = EventLiveData<DraftError>()

  /**
   * Only DorsaVelDraftMutationErrorException is routed to the draft streams: no actions gives an
   * alert dialog, any actions give the actionable error screen. Every other throwable goes to
   * genericErrors.
   */
  fun handleMutationError(throwable: Throwable) {
    val shouldLogThrowable: Boolean
    if (throwable is DorsaVelDraftMutationErrorException) {
      shouldLogThrowable = false
      val draftError = throwable.draftError
      if (draftError.actions.isEmpty()) {
        draftAlerts.postEvent(toAlert(draftError))
      } else {
        actionableErrors.postEvent(draftError)
      }
    } else {
      shouldLogThrowable = true
    }

    if (shouldLogThrowable) {
      // Wrapped in Event so each throwable is handled once, even when an observer is attached
      // again later.
      genericErrors.postValue(Event(throwable))
    }
  }

  /**
   * Holds text resources, not strings, so they are resolved against the fragment's context only
   * when the dialog is shown; backendErrorCode is null when the error carries no code.
   */
  data class DraftErrorAlert(
    val title: StringResource,
    val message: OptionalStringResource,
    val backendErrorCode: OptionalStringResource?
  )

  companion object {

    @JvmStatic
    fun toAlert(draftError: DraftError): DraftErrorAlert {
      val title = StringResource(R.string.ts_draft_error_alert_title)
      // A message of "Photo too large" is shown literally; a null message falls back to the
      // generic common_error string.
      val message = draftError.message?.let(::LiteralText) ?: StringResource(R.string.common_error)
      // The code's name becomes the literal text; a missing code stays null and the dialog gets no
      // code.
      val code = draftError.code?.name?.let(::LiteralText)

      return DraftErrorAlert(title, message, code)
    }
  }
}
