/*
 * Navigation callback that ignores its Unit argument and moves the upload fragment's nav
 * controller to the ticket transfer screenshot destination.
 */
package app.upload2

import androidx.navigation.fragment.findNavController
import com.dallaza.android.feature.sell.flow.upload.ticket_transfer.upload_screenshot.TransferOnlyScreenshotUploadFragment
import navigation.navigateTo

public class HelpNavigator(
    @JvmField public val fragment: TransferOnlyScreenshotUploadFragment,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        navigateTo(
            R.id.ticket_transfer_screenshot_dest,
            fragment.findNavController(),
        )
    }
}
