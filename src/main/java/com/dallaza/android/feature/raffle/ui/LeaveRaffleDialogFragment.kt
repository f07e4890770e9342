/*
 * Shows a confirm-or-dismiss dialog for leaving a raffle, reusing a shared default dialog layout
 * and filling its title, message and two buttons with raffle strings. Confirming hands off to the
 * view model's leaveRaffle call, and the outcome comes back through two observed event streams. A
 * leaveResult event closes only the dialog, while a leaveEvent event finishes the whole hosting
 * activity. Both observers are bound to the view lifecycle, so they stop receiving once the
 * dialog's view is destroyed.
 */
package com.dallaza.android.feature.raffle.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dallaza.android.core.base.BasePresenter
import com.dallaza.android.core.ui.extensions.setSafeClickListener
import com.dallaza.android.feature.raffle.LeaveRaffleViewModel
import com.dallaza.android.feature.raffle.R

class LeaveRaffleDialogFragment : BaseDialogFragment() {
    lateinit var presenter: BasePresenter

    /**
     * Scoped to this fragment, so the leave state lives and dies with the dialog rather than with
     * the activity.
     */
    private val viewModel: LeaveRaffleViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Transparent background for the dialog window
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.dialog_default, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text =
            getString(R.string.raffle_leave_alert_title)
        view.findViewById<TextView>(R.id.text).text =
            getString(R.string.raffle_leave_alert_message)
        view.findViewById<TextView>(R.id.positiveButton).apply {
            text = getString(R.string.raffle_leave_alert_confirm)
            setSafeClickListener { viewModel.leaveRaffle() }
        }
        view.findViewById<TextView>(R.id.negativeButton).apply {
            text = getString(R.string.raffle_leave_alert_dismiss)
            setSafeClickListener { dismiss() }
        }

        viewModel.leaveResult.observe(viewLifecycleOwner, Observer { event ->
            event.consume { dismiss() }
        })
        viewModel.leaveEvent.observe(viewLifecycleOwner, Observer { event ->
            event.consume { finishActivity() }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The safe call makes this a no-op when the fragment is no longer attached to an activity.
     */
    private fun finishActivity() {
        activity?.finish()
    }
}
