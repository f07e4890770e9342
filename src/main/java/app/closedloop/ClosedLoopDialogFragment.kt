/*
 * Base dialog fragment for the closed-loop popups. The fragment inflates the shared layout, and
 * onViewCreated fills it from the abstract properties. Each button runs its subclass action and
 * then dismisses, and every dismissal ends in the optional callback. The lifecycle overrides are
 * final, so subclasses can only supply content and actions.
 */
package app.closedloop

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import views.setDebouncedOnClickListener as setOnClickAction
import com.dallaza.android.feature.closed_loop.databinding.ClosedLoopDialogBinding

/**
 * Base dialog for the closed-loop popups. Subclasses provide the texts, the image and the
 * actions; [onDismissCallback], null in a fragment that Android recreated, runs whenever the
 * dialog is dismissed.
 */
abstract class ClosedLoopDialogFragment(
    private val onDismissCallback: (() -> Unit)?,
) : DialogFragment(R.layout.closed_loop_dialog) {
    /**
     * Bound to the already inflated fragment view, so it is usable only while that view exists.
     */
    val binding: ClosedLoopDialogBinding by viewBinding(ClosedLoopDialogBinding::class.java, CreateMethod.BIND)

    /**
     * The title feature is requested while the dialog is being built, before the fragment's view
     * becomes its content. Android rejects window features requested after that point.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            // Removes the default window background, so only the layout's own drawing shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including the ones triggered by both buttons. A null
        // callback is skipped.
        onDismissCallback?.invoke()
    }

    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTextTitle.text = titleText
        binding.dialogTextBody.text = bodyText
        // The caption appears only when badgeText is non-null. Tapping it runs onExtraAction and
        // then closes the dialog.
        if (badgeText != null) {
            binding.dialogTextCaption.text = badgeText.toString()
            binding.dialogTextCaption.setOnClickAction {
                onExtraAction()
                dismiss()
            }
        } else {
            binding.dialogTextCaption.visibility = View.GONE
        }
        if (buttonText != null) {
            binding.dialogButtonPrimary.text = buttonText
        } else {
            // A null buttonText falls back to the default OK label.
            binding.dialogButtonPrimary.text = getString(R.string.closed_loop_primary_action_ok)
        }
        binding.dialogButtonPrimary.setOnClickAction {
            onPrimaryAction()
            dismiss()
        }
        with(binding.dialogImage) {
            // Despite the nullable type, subclasses must supply an image: the !! throws when
            // imageRes is null.
            setImageResource(imageRes!!)
            visibility = View.VISIBLE
        }
    }

    abstract val titleText: String
    abstract val bodyText: String
    abstract val badgeText: String?
    abstract val buttonText: String?
    abstract val imageRes: Int?

    abstract fun onPrimaryAction()

    /**
     * Called only from the caption, so it is never called when badgeText is null.
     */
    abstract fun onExtraAction()
}
