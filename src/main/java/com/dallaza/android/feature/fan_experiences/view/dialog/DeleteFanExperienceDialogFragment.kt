/*
 * Shows a confirm-delete dialog for one experience and reports the outcome through a view model
 * shared at activity scope. Pressing delete sets confirmed, dismisses, then posts the experience
 * id to deleteConfirmed. Any other dismissal, including the cancel button, posts the id to
 * dismissed instead, so each dialog reports only one of the two outcomes.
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
import app.common.core.fanexperiences.R
import app.common.core.fanexperiences.feature.view.dialog.BaseDialogFragment
import app.common.core.fanexperiences.feature.view.dialog.DeleteFanExperienceDialogFragmentArgs

class DeleteFanExperienceDialogFragment : BaseDialogFragment() {

    /**
     * Activity scope lets the host screen observe the same instance the dialog writes to.
     */
    val viewModel by activityViewModels<FanExperienceDialogViewModel>()

    val navArgs by navArgs<DeleteFanExperienceDialogFragmentArgs>()

    /**
     * Set before dismiss so that onDismiss skips the dismissed event for a confirmed delete.
     */
    var confirmed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Drops the window's title bar and default background so the inflated layout alone
            // defines what is shown.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_red_positive, container, false).apply {
            findViewById<TextView>(R.id.title).apply {
                text = getString(R.string.fan_reviews_delete_experience_confirm_title)
            }
            findViewById<TextView>(R.id.text).apply {
                text = getString(R.string.fan_reviews_delete_experience_confirm_message)
            }
            findViewById<TextView>(R.id.positiveButton).apply {
                text = getString(R.string.btn_delete)
                setOnClickListener {
                    confirmed = true
                    dismiss()
                    // The id comes from the navigation arguments the dialog was opened with.
                    viewModel.deleteConfirmed.value = navArgs.experienceId
                }
            }
            findViewById<TextView>(R.id.negativeButton).apply {
                text = getString(R.string.btn_cancel)
                setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Runs on every dismissal, confirmed or not; the confirmed flag separates a delete from a
     * cancel.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!confirmed) {
            viewModel.dismissed.value = navArgs.experienceId
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
