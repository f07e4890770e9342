/*
 * Shows a ticket's PDF in a fragment, driven by the states its view model posts. Once the view
 * exists, the toolbar becomes the action bar, titled with the ticket id from the navigation
 * arguments and linked to the nav controller. Loading shows the progress bar. Error hides it and
 * shows a toast. Success hides it and opens the ticket's local file in a PdfViewPager that
 * replaces the content frame's first child, using an empty internal PDF if opening the ticket
 * throws an IOException.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import base.BaseFragment
import base.TicketViewerFragmentArgs
import errorhandling.handleErrorToast
import pdfviewer.PdfViewPager
import util.FileStorage
import util.TicketFileStorage
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentTicketViewerBinding
import java.io.IOException

class TicketViewerFragment : BaseFragment(R.layout.fragment_ticket_viewer) {

    private val viewBinding: FragmentTicketViewerBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: TicketViewerViewModel by viewModels()
    private val navArgs: TicketViewerFragmentArgs by navArgs()
    /**
     * Holds the pager added by the latest Success state; each Success replaces it.
     */
    private var viewPager: PdfViewPager? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(viewBinding.toolbar)
        appCompatActivity.supportActionBar?.title =
            appCompatActivity.getString(R.string.categorize_title, navArgs.ticketId.toString())
        viewBinding.toolbar.setupWithNavController(findNavController())
        // Bound to the view lifecycle, so states that arrive after the view is destroyed are not
        // handled.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is TicketViewerViewModel.UiState.Error -> {
                    handleErrorToast(uiState.error)
                    viewBinding.progressBar.visibility = View.GONE
                }

                TicketViewerViewModel.UiState.Loading -> {
                    viewBinding.progressBar.visibility = View.VISIBLE
                }

                is TicketViewerViewModel.UiState.Success -> {
                    viewBinding.progressBar.visibility = View.GONE
                    val ticketLocalPath = uiState.ticketLocalPath
                    // Skipped when the fragment has no activity, which leaves the frame unchanged.
                    activity?.let { ctx ->
                        val emptyFile = FileStorage.getEmptyInternalPdf(ctx)
                        val pdfFile =
                            TicketFileStorage.provideTicketFile(ctx, ticketLocalPath).path
                        // Falls back to the empty PDF when the ticket file can't be opened
                        val document = try {
                            PdfViewPager(ctx, pdfFile)
                        } catch (e: IOException) {
                            PdfViewPager(ctx, emptyFile.path)
                        }
                        document.offscreenPageLimit = 0
                        viewPager = document
                        // Removing index 0 before adding at 0 swaps the old child for the new
                        // pager, so repeated Success states don't stack views; the frame must
                        // already hold a child here.
                        viewBinding.contentFrame.removeViewAt(0)
                        viewBinding.contentFrame.addView(viewPager, 0)
                    }
                }
            }
        }
    }
}
