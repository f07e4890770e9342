/*
 * Renders a barcode in Compose. The composable encodes the text with ZXing's MultiFormatWriter on
 * the IO dispatcher, then turns the resulting BitMatrix into an Android Bitmap through the
 * toBitmap extension. It stores that image in remembered state, which the layout reads. A progress
 * spinner fills the box until that state holds an image, and stays there if encoding throws.
 */
package barcode2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun Barcode(
    modifier: Modifier,
    flag: Boolean,
    format: CloseHandler,
    value: String
) {
    val scope = rememberCoroutineScope()
    val bitmapState = remember { mutableStateOf<ImageBitmap?>(null) }
    val density = LocalDensity.current
    val width = density.run { 250.dp.roundToPx() }
    // QR codes get a square 250 dp box and other formats a 150 dp high one. At density 2.0 that
    // means the encoder is asked for 500×500 px or 500×300 px.
    val height = density.run { (if (format == CloseHandler.QR_CODE) 250.dp else 150.dp).roundToPx() }
    LaunchedEffect(value) { // Relaunch the encoding in case the barcode value has changed
        scope.launch(Dispatchers.IO) {
            // Any exception from encoding, such as a value the chosen format cannot hold, leaves
            // the state null, so the spinner keeps showing.
            bitmapState.value = try {
                val bm = MultiFormatWriter().encode(value, format.barcodeFormat, width, height, null)
                    .toBitmap()
                bm.asImageBitmap()
            } catch (e: Exception) {
                null
            }
        }
    }
    Box(
        modifier = modifier.size(
            width = 250.dp,
            height = if (format == CloseHandler.QR_CODE) 250.dp else 150.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Writing bitmapState from the IO coroutine triggers recomposition, which swaps the
        // spinner for the image.
        bitmapState.value?.let {
            Image(
                painter = BitmapPainter(it),
                contentDescription = value
            )
        } ?: CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize(0.5f)
                .align(Alignment.Center)
        )
    }
}

fun BitMatrix.toBitmap(): Bitmap {
    val width = width
    val height = height
    // Pixels are packed row by row, so with a width of 4 the point (1, 2) lands at index 2*4+1 =
    // 9.
    val pixels = IntArray(width * height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    for (y in 0 until bitmap.height) {
        val offset = y * bitmap.width
        for (x in 0 until bitmap.width) {
            pixels[offset + x] = if (get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    // One bulk copy with a stride equal to the width fills the whole bitmap from the packed array.
    bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    return bitmap
}
