package app.sell.integrity

import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment

/** The sell flow asks its page to close: the upload page leaves the back stack. */
class DismissEventObserver(
    private val fragment: TicketUploadFragment,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
