/*
 * Copies the given email address to the system clipboard as plain text labelled "Email address",
 * replacing the current clip; requireActivity throws if the fragment is not attached.
 */
package sell.flow.transferfirst

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.dallaza.android.feature.sell.flow.upload.transfer_first.TransferFirstInstructionsFragment

public class CopyEmailAction(
  private val fragment: TransferFirstInstructionsFragment,
) : (String) -> Unit {

  public override fun invoke(
    emailAddress: String,
  ) {
    val clipboardManager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText("Email address", emailAddress))
  }
}
