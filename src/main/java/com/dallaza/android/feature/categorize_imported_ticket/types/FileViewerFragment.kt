/*
 * Shows an imported ticket's files in a pager once the view model has loaded them. On view
 * creation it installs the toolbar as the action bar and observes the view model's state. Loading
 * shows the progress bar, and an error shows a message and hides the bar. A loaded state resolves
 * each local path to a file and builds a FileViewPager, which replaces the first child of the
 * content frame. If the pager can't be built from those files, it is built from a default file
 * instead.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import M4.g_2

import N4.b_2

import P3.c_2

import Q3.f_2

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.feature.categorize_imported_ticket.databinding.FragmentTicketViewerBinding

import common.BaseFragment
import common.FileViewerListener

import errors.ErrorMessages

import util.DefaultFileProvider
import util.LocalFileResolver

import viewer.FileViewPager

import java.io.IOException

internal class FileViewerFragment : BaseFragment(R.layout.fragment_ticket_viewer) {

    private val viewBindingDelegate = g_2.a(this, FragmentTicketViewerBinding::class.java, b_2.a_5)
    private val viewModel: FileViewerViewModel by viewModels()
    private val viewBinding by viewBindingDelegate
    private var viewPager: FileViewPager? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(viewBinding.toolbar)
        // An empty title keeps the toolbar from showing any text.
        viewBinding.toolbar.title = ""
        f_2.b(viewBinding.toolbar, c_2.a(this))
        // Observing with the view's lifecycle owner ties delivery to the view, so no state arrives
        // after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is FileViewerViewModel.ViewState.ErrorState -> {
                    ErrorMessages.show(this, viewState.error)
                    viewBinding.progressBar.isGone = true
                }
                is FileViewerViewModel.ViewState.LoadedState -> viewState.handleLoadedState()
                FileViewerViewModel.ViewState.LoadingState -> viewBinding.progressBar.isVisible = true
            }
        }
    }

    private fun FileViewerViewModel.ViewState.LoadedState.handleLoadedState() {
        viewBinding.progressBar.isGone = true

        // With no attached activity there is nothing to build the pager with, so it returns after
        // hiding the progress bar.
        val currentActivity = activity ?: return
        val defaultImage = DefaultFileProvider.getDefaultFile(currentActivity)
        val localPaths = ticketLocalPaths.map { LocalFileResolver.resolve(currentActivity, it).path }
        // Falls back to the default file when the imported files can't be opened
        val pager = try {
            FileViewPager(currentActivity, *localPaths.toTypedArray())
        } catch (ex: IOException) {
            FileViewPager(currentActivity, defaultImage.path)
        }

        pager.setListener(FileViewerListener(this@FileViewerFragment, pager))
        pager.setOffscreenPageLimit(100)
        viewPager = pager
        // Removing index 0 first lets the new pager take that slot, and a second loaded state
        // replaces the earlier pager the same way.
        viewBinding.contentFrame.removeViewAt(0)
        viewBinding.contentFrame.addView(viewPager, 0)
    }
}
