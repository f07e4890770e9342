/*
 * Runs one of two behaviours chosen by mode, and the casts throw ClassCastException if target and
 * argument do not match that mode. Mode 0 sends an image type to an upload view model's
 * pickFileRequests and returns Unit. Any other mode reads a Settings.Global integer through the
 * context's content resolver, adds an event to the batcher when the setting is on, and returns a
 * SyncResult.
 */
package app.sell.integrity

import android.content.Context
import android.provider.Settings
import app.sell.callbacks.ImageType
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel
import java.nio.charset.StandardCharsets
import unnamed.EventBatcher
import unnamed.SyncResult

class GlobalSettingCheck(
    val mode: Int,
    val target: Any,
    val argument: Any
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val viewModel = target as TicketUploadViewModel
                val imageType = argument as ImageType
                viewModel.pickFileRequests.send(imageType)
                return Unit
            }

            else -> {
                val eventBatcher = target as EventBatcher
                val context = argument as Context
                val charset = StandardCharsets.UTF_8
                var enabled = false
                try {
                    val contentResolver = context.contentResolver
                    val bs2 = byteArrayOf()
                    EventBatcher.decode(bs2, byteArrayOf())
                    // The setting counts as on only when it reads exactly 1, and a missing setting
                    // reads as the default 0.
                    val isSet = Settings.Global.getInt(contentResolver, String(bs2, charset).intern(), 0) == 1
                    if (isSet) {
                        val bs3 = byteArrayOf()
                        EventBatcher.decode(bs3, byteArrayOf())
                        val eventName = String(bs3, charset).intern()
                        val bs4 = byteArrayOf()
                        EventBatcher.decode(bs4, byteArrayOf())
                        eventBatcher.addEvent(eventName, String(bs4, charset).intern())
                    }
                    enabled = isSet
                } catch (e: Exception) {
                }
                // An exception anywhere in the try block leaves enabled false, so the first flag
                // is true in that case. The other two flags are always true.
                return SyncResult(!enabled, true, true)
            }
        }
    }
}
