/*
 * Fills a support screen's image, badge, title, body and button from resources and handles its two
 * actions. The extra action opens an e-mail app, and the primary action invokes the first
 * constructor callback if one was given.
 */
package app.contact

import android.content.ActivityNotFoundException
import android.content.Intent

class EmailSupportFragment(
    private val onAction: (() -> Unit)?,
    onPrimaryAction: (() -> Unit)?
) : HiltFragment(onPrimaryAction) {
    override val imageRes: Int
        get() = R.drawable.img_contact
    /**
     * These getters call requireContext, so they must only be read while the fragment is attached;
     * otherwise an IllegalStateException is thrown.
     */
    override val badgeText: String
        get() = requireContext().getString(R.string.contact_2021_ui_email_header)
    override val titleText: String
        get() = requireContext().getString(R.string.contact_ui_email_title_uppercase)
    override val bodyText: String?
        get() = requireContext().getString(R.string.contact_2021_ui_email_message)
    override val buttonText: String
        get() = requireContext().getString(R.string.contact_ui_call_to_action)

    override fun onExtraAction() {
        // Opens the default e-mail app; nothing happens when none is installed
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onPrimaryAction() {
        onAction?.invoke()
    }
}
