/*
 * Callback object with two behaviours selected by kind. Kind 0 treats the value as an index into
 * the sorting filter's available sortings and selects that entry; an out-of-range index does
 * nothing. Any other kind treats the value as a Uri, reads the current status payload, and uploads
 * the file as a front-side document from file upload. If the status or payload is missing,
 * requireNotNull throws IllegalArgumentException.
 */
package app.compose.state

import android.net.Uri
import capture.DocumentCapture
import identity.AccessConfig
import app.identity.enums.Payload
import providers.StatusEvent
import verification.IdentifyPostRequest

class PickResultHandler(
    val host: Any,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uiSorting = (host as FilterItem.SortingFilter)
                    .availableSortings
                    .getOrNull(value as Int)
                uiSorting?.let { host.onSortingSelected(it) }
            }
            else -> {
                val contract = host as IdentifyPostRequest
                val source = value as Uri
                val cameraStatus = contract
                    .statusProvider
                    .currentValue() as StatusEvent?
                val requestPayload = cameraStatus?.payload as Payload?
                val payload = requireNotNull(requestPayload)
                val mediaSource = payload.mediaSource()
                contract.uploadDocument(
                    source,
                    true,
                    mediaSource,
                    AccessConfig.Source.FILEUPLOAD,
                    DocumentCapture.Side.DOC_FRONT,
                )
            }
        }
    }
}
