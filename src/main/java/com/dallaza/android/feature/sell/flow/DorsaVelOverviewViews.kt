package com.dallaza.android.feature.sell.flow

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.sell.callbacks.ImageType
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentDraftOverviewBinding
import com.dallaza.android.ui.legacy.layoutmanager.VerticallyCenteredLinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

// The sell flow overview's view side: the events its view model hands the fragment, and the views
// they act on.

/** One action of the overview's view model, run against the fragment that shows it. */
typealias FragmentAction = (DorsaVelOverviewFragment) -> Unit

/** The overview's requests to the sell flow, handled by [DorsaVelOverviewListener]. */
sealed class DorsaVel {
    data class AddItem(val analyticsTrackerEnabled: Boolean) : DorsaVel()
    data object AddTicker : DorsaVel()
    data class Listing(val id: String, val listingStatusCounts: Map<String, Int>) : DorsaVel()
    data object ScanTicket : DorsaVel()
    data object SetTypeAutomatically : DorsaVel()
    data object Welcome : DorsaVel()
}

/** The overview's tracked steps (see services.SellOverviewAnalytics). */
enum class OverviewEvent { SUBMITTED, PUBLISHED }

/**
 * Runs the overview's requests in the sell flow: tickets are added at the upload step or picked as
 * a file or photo; a published listing, the welcome and an automatic type leave the flow's overview.
 */
class DorsaVelOverviewListener(private val fragment: Fragment) {
    fun addItem(analyticsTrackerEnabled: Boolean) =
        NavHostFragment.findNavController(fragment).navigate(R.id.fileUploadVariantFragment)

    fun addTicker() = (fragment.requireActivity() as DorsaVelActivity).launchFilePicker(ImageType.PDF)

    fun showListing(id: String, listingStatusCounts: Map<String, Int>) = fragment.requireActivity().finish()

    fun scanTicket() = (fragment.requireActivity() as DorsaVelActivity).launchFilePicker(ImageType.PHOTO)

    fun setTypeAutomatically() = addItem(analyticsTrackerEnabled = false)

    fun showWelcome() = fragment.requireActivity().finish()
}

fun Fragment.getDorsaVelListener() = DorsaVelOverviewListener(this)

/** The overview's next-step button, below its list. */
val FragmentDraftOverviewBinding.nextButton: MaterialButton
    get() = rootView.findViewById<MaterialButton>(R.id.next_button)!!

/** The view that holds the overview's sections. */
val FragmentDraftOverviewBinding.contentView: View
    get() = recyclerView

/** The overview's root, which holds its toolbar. */
val FragmentDraftOverviewBinding.parentOfContentView: ViewGroup
    get() = rootView

typealias OverviewLayoutManager = VerticallyCenteredLinearLayoutManager

/** A status (publishing, an error) stands centred; the draft's sections start at the top. */
fun VerticallyCenteredLinearLayoutManager.setOverview(isStatus: Boolean) {
    setCentered(isStatus)
}

/** The button takes clicks only while a step or the listing is ready. */
fun MaterialButton.updateButtonState(state: DorsaVelOverviewViewModel.ViewState) {
    isEnabled = state !is DorsaVelOverviewViewModel.ViewState.Loading
}

/** Once the listing can be created, the button pulses once to show it. */
fun MaterialButton.dispatchToPulseAnimator(pulse: Boolean) {
    if (!pulse) return
    animate().scaleX(1.08f).scaleY(1.08f).setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150)
    }
}

fun View.updateToWindowInsets() = ViewCompat.requestApplyInsets(this)

/** Shows [actionBarTitle] in the first toolbar below this view, whose close icon runs [onCloseClick]. */
fun ViewGroup.addActionBar(actionBarTitle: String, onCloseClick: () -> Unit) {
    val toolbar = children.filterIsInstance<Toolbar>().firstOrNull() ?: return
    toolbar.title = actionBarTitle
    toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel)
    toolbar.setNavigationOnClickListener { onCloseClick() }
}

fun Fragment.showDefaultErrorDialog(error: Throwable) {
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.error_generic_text)
        .setMessage(error.message ?: getString(R.string.error_generic_text))
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

fun Fragment.showSnackbar(text: String, isError: Boolean) {
    val snackbar = Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
    if (isError) snackbar.setBackgroundTint(0xFFB00020.toInt())
    snackbar.show()
}

fun Fragment.showConfirmDialog(dialog: DorsaVelOverviewViewModel.ConfirmDialog) {
    AlertDialog.Builder(requireContext())
        .setTitle(dialog.title)
        .setMessage(dialog.message)
        .setPositiveButton(android.R.string.ok) { _, _ -> dialog.onConfirm() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
