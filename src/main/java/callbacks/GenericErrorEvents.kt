package callbacks

import androidx.fragment.app.Fragment
import snackbar.showErrorSnackbar

/**
 * Handler for a view model's generic (not draft-specific) errors: shows each one as an error
 * snackbar on the fragment's activity.
 */
fun Fragment.handleGenericErrorEvent(): (Throwable) -> Unit = { throwable ->
  requireActivity().showErrorSnackbar(throwable)
}
