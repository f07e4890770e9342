/*
 * Maps an input according to kind. With kind 0, target is a no-argument callback that is run, and
 * Unit is returned. With any other kind, target is a KycModel and the input is an ErrorResult that
 * gets converted into a submit result.
 */
package newevent.ui

import app.analytics.events.DocumentUploader
import app.kyc2.KycModel
import outcome.ErrorResult

internal class ResultMapper(
  private val target: Any,
  private val kind: Int,
) : (Any?) -> Any {
  override fun invoke(input: Any?): Any = when (kind) {
    0 -> {
      // The given text is ignored; only the callback runs
      @Suppress("UNCHECKED_CAST")
      val callback = target as () -> Unit
      callback()
      Unit
    }
    else -> {
      val model = target as KycModel
      // A DataError becomes a Failure carrying its messages, a cause rethrows its error, and idle
      // is tracked before Idle is returned; a target or input of the wrong type for the kind fails
      // at the cast.
      when (val result = input as ErrorResult<*>) {
        is ErrorResult.DataError -> KycModel.SubmitResult.Failure(result.errorMessages)
        is ErrorResult.ErrorResultCause -> throw result.error
        ErrorResult.ErrorResultIdle -> {
          DocumentUploader.track(model.tracking.screen, DocumentUploader.Fields.BasicFields)
          KycModel.SubmitResult.Idle
        }
      }
    }
  }
}
