/*
 * Connects a DraftErrorViewModel's three event streams to a fragment's UI: generic errors go to
 * the fragment's handleGenericErrorEvent observer, actionable errors navigate to a destination and
 * plain alerts open a dialog. Every observer uses viewLifecycleOwner, so bindViewModel must be
 * called after the view is created, and the observers stop when the view is destroyed.
 */
package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.core.os.bundleOf
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.flow.dialog.DraftErrorDialogFragment

object DraftViewModelBinder {

  fun bindViewModel(fragment: Fragment, viewModel: DraftErrorViewModel) {
    viewModel.genericErrors.observe(fragment.viewLifecycleOwner, fragment.handleGenericErrorEvent())

    viewModel.actionableErrors.observe(fragment.viewLifecycleOwner) { draftError ->
      val arguments = bundleOf("actionableError" to draftError)

      fragment.findNavController().navigate(
        resId = R.id.dorsaVelFragment,
        args = arguments,
        navOptions = navOptions {
          anim {
            enter = 2130772018
            exit = 2130772019
            popEnter = 2130772020
            popExit = 2130772021
          }
        }
      )
    }

    viewModel.draftAlerts.observe(fragment.viewLifecycleOwner) { draftErrorEvent ->
      if (fragment.childFragmentManager.findFragmentByTag("draftError") == null) {
        // Texts are resolved to plain strings here because the dialog receives only Bundle
        // arguments; a missing backend code stays null in the bundle.
        val title = draftErrorEvent.title.resolve(fragment.requireContext()).toString()
        val message = draftErrorEvent.message.resolve(fragment.requireContext()).toString()
        val backendErrorCode = draftErrorEvent.backendErrorCode?.resolve(fragment.requireContext())?.toString()
        val dialogArgs = bundleOf("title" to title, "message" to message, "backendErrorCode" to backendErrorCode)
        DraftErrorDialogFragment().apply { arguments = dialogArgs }.show(
          /* manager = */
          fragment.childFragmentManager,
          /* tag = */
          "draftError"
        )
      }
    }
  }
}
