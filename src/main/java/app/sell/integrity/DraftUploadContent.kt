/*
 * Composable body for a file-upload draft. It picks a file filter from the draft source and gives
 * FilePicker a callback that runs GlobalSettingCheck mode 0, which sends fileType to the view
 * model's pickFileRequests. The callback is cached in the composer and rebuilt only when the view
 * model instance or the file type ordinal changes.
 */
package app.sell.integrity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sell.callbacks.ImageType
import app.callbacks.FilePicker
import app.callbacks.FilePickerConfiguration
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel

class DraftUploadContent(
    val draftType: Draft.DraftSource,
    val uploadViewModel: TicketUploadViewModel,
    val fileType: ImageType
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed flags report no parameter change and the
        // composer allows skipping; otherwise it runs again in full.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(16.dp)
            val imageFilter: FilePickerConfiguration =
                if (draftType == Draft.DraftSource.PDF) FilePickerConfiguration.Pdf(true) else FilePickerConfiguration.Image
            composer.startReplaceGroup(-1633490746)
            val viewModel = uploadViewModel
            val viewModelChanged = composer.changedInstance(viewModel)
            val imageType = fileType
            val inputsChanged = viewModelChanged or composer.changed(imageType.ordinal)
            var remembered = composer.rememberedValue()
            if (inputsChanged || remembered == Composer.Empty) {
                remembered = GlobalSettingCheck(0, viewModel, imageType)
                composer.updateRememberedValue(remembered)
            }
            val onPick = remembered as () -> Unit
            composer.endReplaceGroup()
            FilePicker(modifier, imageFilter, onPick, composer, 6)
        }
    }
}
