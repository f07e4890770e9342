/*
 * Shows the details of one ticket. When the view is created, it makes the toolbar the activity's
 * action bar and attaches the injected adapter to the list. It then connects the view model's
 * outputs to the list rows, the toolbar title, an error toast and navigation. Only after that does
 * it ask the view model to load the ticket whose id comes from the "args" argument.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.details

import analytics.Tracker
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.databinding.FragmentTicketDetailsBinding
import insets.applyWindowInsets
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import logging.Logger
import recycler.setup
import ticketdetails.BaseTicketDetailsFragment
import ticketdetails.TicketDetailsViewModel
import ui.ErrorMessage
import ui.TicketDetailsAdapter

internal class TicketDetailsFragment : BaseTicketDetailsFragment() {

    private val viewModel: TicketDetailsViewModel by viewModels()
    private val args: Args by lazy {
        // Throws if the fragment has no arguments or no "args" entry; evaluated on first use in
        // onViewCreated.
        requireNotNull(requireArguments().getParcelable<Args>("args"))
    }
    /**
     * CreateMethod.BIND binds to the already inflated view instead of inflating one, so it is read
     * only once a view exists.
     */
    private val viewBinding by viewBinding(FragmentTicketDetailsBinding::class.java, CreateMethod.BIND)

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var adapter: TicketDetailsAdapter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        applyWindowInsets(view)

        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        viewBinding.ticketDetails.setup(adapter)

        viewModel.screenState.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.title.observe(viewLifecycleOwner) { viewBinding.toolbar.title = it }
        viewModel.errorEventFlow.observe(viewLifecycleOwner, ::showError)
        viewModel.eventFlow.observe(viewLifecycleOwner) { findNavController().navigate(it) }

        // Runs on every view creation, so a recreated view loads the ticket again.
        viewModel.loadTicketDetails(args.ticketId)
    }

    private fun showError(
        e: Throwable,
    ) {
        logger.log(e)
        // Once the fragment is detached, context is null and the error is only logged.
        context?.let { context ->
            Toast.makeText(context, ErrorMessage.from(context, e).toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Parcelled under the "args" key that the lazy args property reads back.
     */
    @Parcelize
    @Keep
    internal data class Args(
        val ticketId: ID,
    ) : Parcelable

    companion object
}
