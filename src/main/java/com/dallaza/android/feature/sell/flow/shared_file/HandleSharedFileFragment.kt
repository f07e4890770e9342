/*
 * Runs the screen shown when a file is shared into the app. It renders the component list from
 * HandleSharedFileViewModel and turns the view model's one-off effects into navigation. All three
 * view model streams are observed against the view lifecycle. CreateDraft and AddToExistingDraft
 * navigate to ticket upload. Import starts AppRootActivity at the tickets route, carrying the
 * shared URI. The home item closes the whole activity instead of stepping back.
 */
package com.dallaza.android.feature.sell.flow.shared_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.sell.actionableerror.FragmentActionHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.core.ui.navigation.AppRootScreen
import com.dallaza.android.feature.sell.R
import com.dallaza.android.feature.sell.databinding.FragmentHandleSharedFileBinding
import com.dallaza.android.tracking.source.ListingCreation
import feedback.di.FeedbackContextFactory
import javax.inject.Inject
import app.sell.navigation.BaseHandleSharedFileFragment
import app.sell.navigation.SharedFileGrantCallback
import app.sell.navigation.ToTicketUploadAction
import app.sell.navigation.ToTicketUploadExistingDraftAction
import support.applyIfPresent

class HandleSharedFileFragment : BaseHandleSharedFileFragment(R.layout.fragment_handle_shared_file) {

    @Inject
    lateinit var ticketsIntentFactory: FeedbackContextFactory

    override val viewModel: HandleSharedFileViewModel by viewModels()
    private val viewBinding: FragmentHandleSharedFileBinding by viewBinding<FragmentHandleSharedFileBinding>()
    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), SharedFileGrantCallback(this))

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(viewBinding.recyclerView)
        hideUpButton()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicate observers.
        viewModel.components.observe(viewLifecycleOwner, ::render)
        viewModel.effects.observe(viewLifecycleOwner, ::handleEffect)
        viewModel.errors.observe(viewLifecycleOwner, FragmentActionHandler(this))
        orwellTracker.listingCreation.track(
            listOf("rudder_screen"),
            "Share Splash Screen",
            emptyMap()
        )
    }

    fun handleEffect(effect: HandleSharedFileViewModel.Effect) {
        when (effect) {
            is HandleSharedFileViewModel.Effect.CreateDraft -> {
                // Sell-start tracking with the share-sheet source happens only for a new draft,
                // not when the file is added to an existing one.
                orwellTracker.listingCreation.sellStarted(null, ListingCreation.SellStartedSource.ShareSheet)
                // The effect's URI string is passed directly to the upload action.
                findNavController().applyIfPresent(
                    ToTicketUploadAction(effect.uri)
                )
            }

            is HandleSharedFileViewModel.Effect.AddToExistingDraft ->
                findNavController().applyIfPresent(
                    ToTicketUploadExistingDraftAction(effect.draft, viewModel.importUri)
                )

            is HandleSharedFileViewModel.Effect.Import ->
                viewModel.importUri?.let {
                    // The URI comes from the view model rather than from effect.uri; if importUri
                    // is null, nothing is started. The explicit intent tells AppRootActivity which
                    // screen to open through the "route" extra, and passes the file through
                    // "import_uri".
                    val intent = Intent(ticketsIntentFactory.appRootIntentFactory.context as Context, AppRootActivity::class.java)
                        .putExtra("route", AppRootScreen.Tickets.route)
                        .putExtra("import_uri", it)

                    startActivity(intent)
                }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // Returns true to consume the home press; any other item returns false so it can be
            // handled elsewhere.
            requireActivity().finish()
            return true
        }
        return false
    }

    /**
     * Hides the entire support action bar, not only the up arrow; the cast throws if the host is
     * not an AppCompatActivity.
     */
    private fun hideUpButton() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }
}
