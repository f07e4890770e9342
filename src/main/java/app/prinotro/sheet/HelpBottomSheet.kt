/*
 * Shows a help sheet with Prinotro-formatted title and badge texts, a body text, an image and no
 * button label. The primary action opens the injected help center. The extra action opens the URL
 * passed in the arguments, if there is one.
 */
package app.prinotro.sheet

import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import help.IntercomManager
import javax.inject.Inject

class HelpBottomSheet(
  onDismiss: () -> Unit,
) : HiltFragment(onDismiss) {

  @Inject
  lateinit var intercomManager: IntercomManager

  /**
   * Read lazily on first access, so the arguments must already be attached when the extra action
   * first fires.
   */
  private val actionUrl by lazy { getOptionalDestination(ARG_ACTION_URL) }

  override val titleText get() = requireContext().getString(2132017842, "Prinotro")
  override val bodyText get() = requireContext().getString(2132017843)
  override val badgeText get() = requireContext().getString(2132017840, "Prinotro")
  override val buttonText: String? get() = null

  @DrawableRes
  override val imageRes: Int? get() = 2131231730

  override fun onExtraAction() {
    actionUrl?.let { url ->
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
  }

  override fun onPrimaryAction() {
    intercomManager.showHelpCenter()
  }

  companion object {
    const val ARG_ACTION_URL: String = "action_url"
  }
}
