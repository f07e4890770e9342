/*
 * Shows a confirm dialog for reporting one fan experience and tells an activity-scoped view model
 * how it closed. The report button sets a flag, dismisses the dialog and posts the experience id
 * to cancelled. Any other way of closing reaches onDismiss with the flag still false, which posts
 * the same id to dismissed, so one close posts to one of the two and not both.
 */
package com.dallaza.android.feature.fan_experiences.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.R
import com.dallaza.android.feature.fanexperiences.ui.dialog.BaseDialogFragment
import com.dallaza.android.feature.fanexperiences.ui.dialog.ReportFanExperienceArgs

class ReportFanExperienceDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the activity, so the screen that opened this dialog can observe the ids it posts.
     */
    private val viewModel: FanExperienceDialogViewModel by activityViewModels()
    private val args: ReportFanExperienceArgs by navArgs()

    /**
     * Set only by the report button; onDismiss reads it to tell a report apart from every other
     * way of closing.
     */
    private var reported = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar and clears the window background so only the inflated layout is
        // drawn.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialogView = inflater.inflate(R.layout.dialog_default, container, false)
        dialogView.findViewById<TextView>(R.id.title).text = getString(R.string.fan_reviews_report_confirm_title)
        dialogView.findViewById<TextView>(R.id.text).text = getString(R.string.fan_reviews_report_confirm_message)
        dialogView.findViewById<TextView>(R.id.positiveButton).text = getString(R.string.fan_reviews_report_confirm_btn_report)
        dialogView.findViewById<TextView>(R.id.negativeButton).text = getString(R.string.btn_cancel)

        dialogView.findViewById<TextView>(R.id.positiveButton).setOnClickListener {
            // Must be set before dismiss(), because dismissal leads to onDismiss, which would
            // otherwise also post the id to dismissed.
            reported = true
            dismiss()
            viewModel.cancelled.value = args.fanExperienceId
        }

        dialogView.findViewById<TextView>(R.id.negativeButton).setOnClickListener {
            dismiss()
        }
        return dialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!reported) {
            viewModel.dismissed.value = args.fanExperienceId
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
