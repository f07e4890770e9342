package app.termsandprivacy.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogEventBus
import app.dialog.DialogResult
import app.termsandprivacy.AgreeToTermsAndPrivacyImpl
import app.termsandprivacy.GetTermsAndPrivacyDataImpl
import com.dallaza.dallaza.R
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import result.Outcome
import terms.TermsAndPrivacyInjector

/**
 * The terms and privacy dialog that TermsAndPrivacyActivity shows: it loads the current terms page,
 * and answers on the [DialogEventBus] under the "termsandprivacy" tag, POSITIVE once the agreement
 * went through, NEGATIVE when the dialog is closed without it. Closing the dialog finishes the host
 * activity.
 */
class TermsAndPrivacyFragment : DialogFragment() {

    @Inject lateinit var dialogEventBus: DialogEventBus
    @Inject lateinit var getTermsAndPrivacyData: GetTermsAndPrivacyDataImpl
    @Inject lateinit var agreeToTermsAndPrivacy: AgreeToTermsAndPrivacyImpl

    private var agreed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as TermsAndPrivacyInjector)
            .injectTermsAndPrivacyFragment(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.terms_and_privacy_title)
            .setMessage(R.string.terms_and_privacy_loading)
            .setPositiveButton(R.string.terms_and_privacy_agree, null)
            .setNegativeButton(R.string.terms_and_privacy_decline, null)
            .create()

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        // Set here so a tap does not close the dialog before the agreement is sent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { agree() }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { dismiss() }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        lifecycleScope.launch {
            val page = runCatching { getTermsAndPrivacyData() }.getOrElse {
                if (it is CancellationException) throw it
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                return@launch
            } ?: return@launch
            dialog.setTitle(page.title)
            dialog.setMessage(page.content)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
        }
    }

    private fun agree() {
        lifecycleScope.launch {
            when (val outcome = agreeToTermsAndPrivacy()) {
                is Outcome.Idle -> {
                    agreed = true
                    dismiss()
                }
                is Outcome.Failure ->
                    Toast.makeText(requireContext(), outcome.cause.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal that comes with a configuration change is no answer.
        if (activity?.isChangingConfigurations == true) return
        val button = if (agreed) DialogResult.DialogButton.POSITIVE else DialogResult.DialogButton.NEGATIVE
        dialogEventBus.events.accept(DialogResult("termsandprivacy", button))
        activity?.finish()
    }
}
