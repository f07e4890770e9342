/*
 * Shows one page of a PDF from the app's files as a zoomable image, or an error state if opening
 * fails. The descriptor and PdfPageRenderer are created once per composition. Disposable effects
 * release the page and renderer when the viewer leaves composition. The zoom level sets a render
 * scale, and ZoomSnapCoroutine reloads the page bitmap at a snapped scale. The page's bitmap flow
 * then drives the Image, and a sized placeholder holds the space until the first bitmap arrives.
 */
package ui.compose.util

import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import java.io.File
import app.logging.Logger2
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import app.ui.status.ErrorState
import app.dialog2.AppFiles

@Composable
fun TicketPDFViewer(fileName: String, pageIndex: Int, logger: Logger2) {
    LaunchedEffect(fileName) {
        logger.log("Opening TicketPDFViewer with file: $fileName")
    }

    val context = LocalContext.current
    // remember has no keys, so a later fileName or pageIndex change reuses the renderer opened
    // first.
    val renderer = remember {
        var descriptor: ParcelFileDescriptor? = null
        try {
            val file: File = AppFiles.resolve(context, fileName)
            logger.report("PdfRenderer: Opening PDF file", mapOf(
                "fileName" to fileName,
                "pageIndex" to pageIndex.toString(),
                "fileExists" to file.exists().toString(),
                "fileSize" to file.length().toString(),
                "filePath" to file.absolutePath
            ))
            val opened = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // The descriptor is stored before the renderer is constructed, so the catch can close
            // it if PdfPageRenderer throws.
            descriptor = opened
            PdfPageRenderer(opened, pageIndex)
        } catch (e: Exception) {
            // runCatching keeps a failing close from replacing the original exception before it is
            // reported.
            runCatching { descriptor?.close() }
            logger.report("PdfRenderer: Failed to load PDF", mapOf(
                "fileName" to fileName,
                "pageIndex" to pageIndex.toString(),
                "errorType" to e::class.java.simpleName,
                "errorMessage" to (e.message ?: "unknown")
            ))
            logger.reportException(e)
            null
        }
    }

    if (renderer != null) {
        // Keyed on Unit, so cleanup runs only when this branch leaves composition, not on
        // recomposition.
        DisposableEffect(Unit) {
            RendererDisposableEffect(renderer)
        }

        // Requires at least one page; first() throws on an empty list.
        val firstPage = renderer.pages.first()
        val zoomState = rememberZoomState()

        BoxWithConstraints(Modifier.fillMaxWidth()) {
            val size = firstPage.size
            val maxScale = PdfPageRenderer.PdfPage.computeScale(size.width, size.height)
            // For example, zoom 1 gives 2.5 and zoom 4 gives 10, which is clamped to 8; the result
            // is then capped at the page's maxScale.
            val targetScale = (zoomState.scale * 2.5f).coerceIn(0.5f, 8f)
            // Render at the current zoom, but never above the page's own limit
            val renderScale = if (targetScale > maxScale) maxScale else targetScale

            // Relaunches whenever renderScale changes, cancelling the previous run.
            LaunchedEffect(renderScale) {
                ZoomSnapCoroutine(renderScale, firstPage)
            }

            DisposableEffect(Unit) {
                PageDisposableEffect(firstPage)
            }

            val bitmap = firstPage.bitmap.collectAsState().value
            val imageBitmap = bitmap?.asImageBitmap()

            imageBitmap?.let {
                Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().zoomable(zoomState),
                    contentScale = ContentScale.FillWidth,
                )
            } ?: run {
                // Reserve the page's height (scaled to the available width) until the bitmap is ready
                val placeholderHeight = if (size.width == 0) {
                    // A zero-width page would divide by zero, so no space is reserved.
                    0
                } else {
                    (size.height.toFloat() / size.width * constraints.maxWidth).toInt()
                }
                // For example, a 600x800 page in 1080 px of width reserves 1440 px. maxWidth is in
                // px, hence the conversion to dp.
                Box(Modifier.fillMaxWidth().height(with(LocalDensity.current) { placeholderHeight.toDp() }))
            }
        }
    } else {
        // Reached when opening the file or building the renderer threw.
        Box(Modifier.fillMaxWidth()) {
            ErrorState()
        }
    }
}
