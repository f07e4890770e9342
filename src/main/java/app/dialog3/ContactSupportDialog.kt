/*
 * Base for support dialogs that share one layout: a subclass supplies the four texts and the
 * primary action, and this class writes them into the title, message and two buttons when the view
 * is created. The text getters run inside onCreateView, so subclasses can resolve string resources
 * there. The secondary button only dismisses unless a subclass overrides onSecondaryClick.
 */
package app.dialog3

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.textstyle.applyText
import help.IntercomManager
import javax.inject.Inject

abstract class ContactSupportDialog : DialogFragment(R.layout.dialog_contact_support) {

    abstract fun getTitle(): String

    abstract fun getMessage(): String

    abstract fun getPrimaryButtonText(): String

    abstract fun getSecondaryButtonText(): String

    /**
     * Set by injection; reading it before injection has happened throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intercomManager: IntercomManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog's content is set, and the
        // transparent background lets the layout draw its own shape; a null window skips both.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_contact_support, container, false)

        view.requireViewById<TextView>(R.id.title).text = getTitle()
        view.requireViewById<TextView>(R.id.message).text = getMessage()
        view.requireViewById<TextView>(R.id.primaryButton).also { it.applyText(getPrimaryButtonText()) }
        view.requireViewById<TextView>(R.id.secondaryButton).also { it.applyText(getSecondaryButtonText()) }

        view.requireViewById<TextView>(R.id.primaryButton).setOnClickListener { onPrimaryClick() }
        view.requireViewById<TextView>(R.id.secondaryButton).setOnClickListener { onSecondaryClick() }

        return view
    }

    abstract fun onPrimaryClick()

    open fun onSecondaryClick() = dismiss()
}
