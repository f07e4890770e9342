/*
 * Shows the description step of the sell draft flow as a list rendered from the view model plus a
 * continue button. The fragment creates its own view model. onCreateView inflates the layout and
 * gives the button a click handler that either posts an error or submits. onViewCreated then sets
 * up the list and ties the LiveData observers to the view lifecycle. Data flows one way: the view
 * model posts list items, button text, loading state and navigation events, and the fragment only
 * renders them or navigates.
 */
package com.dallaza.android.feature.sell.flow.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.android.ui.components.view.ProgressButton
import shared.android.app.features.sell.R
import shared.android.app.features.sell.flow.base.DraftViewModelBase
import shared.android.app.features.sell.flow.common.DialogEventBus
import shared.android.app.features.sell.flow.common.SubmitAction
import shared.android.app.ui.list.text.StringResource

internal class DraftDescriptionFragment : DialogEventBus() {

    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives with the fragment and
     * is not shared with other steps of the flow.
     */
    private val viewModelDelegate = createViewModelLazy(DraftDescriptionViewModel::class, { viewModelStore })

    /**
     * Satisfies the base class's view model property; the first read forces the lazy delegate,
     * which needs the fragment's viewModelStore to be available.
     */
    override val viewModel: DraftDescriptionViewModel get() = viewModelDelegate.value

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_help -> showHelp()
        }
        // Returns true for every item, not only help, so any selection is reported as handled
        // here.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_draft_description, container, false).apply {
            findViewById<ProgressButton>(R.id.continueButton).setOnClickListener {
                with(viewModel) {
                    when { // Show an error when a required description is empty
                        // isDescriptionRequired() is compared with true, so a null result counts
                        // as not required; for example, an empty description with a null
                        // requirement goes to submit instead of the error.
                        description.isNullOrEmpty() && draftHolder.draft().isDescriptionRequired() == true -> {
                            errorEvent.post(
                                DraftViewModelBase.ErrorState(
                                    StringResource(R.string.listing_draft_error_something_went_wrong),
                                    StringResource(R.string.listing_draft_description_required_message),
                                    null
                                )
                            )
                        }
                        else -> submit(SubmitAction(viewModel))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView() is the view just passed in, which exists because onCreateView never
        // returns null.
        with(requireView()) {
            findViewById<RecyclerView>(R.id.recyclerView).also {
                setupRecyclerView(it, withToolbar = true)
            }

            // Every observer uses viewLifecycleOwner so updates stop when the view is destroyed,
            // even if the fragment lives on.
            viewModel.listItems.observe(viewLifecycleOwner) {
                renderState(it)
            }

            viewModel.buttonText.observe(viewLifecycleOwner) {
                findViewById<ProgressButton>(R.id.continueButton).text = it
            }

            viewModel.toOriginalPriceEvent.observe(viewLifecycleOwner) {
                findNavController().navigate(R.id.action_toOriginalPrice, Bundle())
            }

            viewModel.toSellingPriceEvent.observe(viewLifecycleOwner) {
                findNavController().navigate(R.id.action_toSellingPrice, Bundle())
            }

            viewModel.loading.observe(viewLifecycleOwner, Observer {
                // progressOrFullState receives the negation of loading: loading true passes false,
                // loading false passes true.
                findViewById<ProgressButton>(R.id.continueButton).state = ProgressButton.progressOrFullState(!it)
            })
        }
    }
}
