/*
 * Wraps Barcode in a rounded box with a two-colour linear gradient background that either sweeps
 * continuously around the code or stays fixed. The ticket's barcode type is first mapped to a
 * CloseHandler format. That format also picks the 250 dp or 150 dp height used for the gradient
 * geometry. When animated, two offset animations move the gradient's start and end points through
 * the corners in lockstep. The resulting brush becomes the Box background behind a padded Barcode.
 */
package barcode2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import com.dallaza.android.core.model.tickets.OwnedTicket

@Composable
fun BarcodeWithAnimatedBackground(
    modifier: Modifier,
    barcodeType: OwnedTicket.BarcodeType,
    barcodeValue: String,
    animated: Boolean = true,
) {
    // The mapping relies on the declaration order of OwnedTicket.BarcodeType, so reordering that
    // enum changes which format each type gets. Any ordinal above 13 throws.
    val barcodeFormat = when (barcodeType.ordinal) {
        0 -> CloseHandler.AZTEC
        1 -> CloseHandler.CODABAR
        2 -> CloseHandler.CODE_39
        3 -> CloseHandler.CODE_93
        4 -> CloseHandler.CODE_128
        5 -> CloseHandler.DATA_MATRIX
        6 -> CloseHandler.EAN_8
        7 -> CloseHandler.EAN_13
        8 -> CloseHandler.ITF
        9 -> CloseHandler.MAXICODE
        10 -> CloseHandler.PDF_417
        11 -> CloseHandler.QR_CODE
        12 -> CloseHandler.UPC_A
        13 -> CloseHandler.UPC_E
        else -> throw NoWhenBranchMatchedException()
    }
    val baseModifier = modifier
        .wrapContentSize()
        .clip(RoundedCornerShape(10.dp))
    val backgroundColors = listOf(
        Color(0.93f, 0.93f, 1f),
        Color(0.69f, 0.53f, 0.84f)
    )
    // Uses the same height rule as Barcode's box, so the gradient corners follow the 250 dp wide
    // code area.
    val barcodeHeight = if (barcodeFormat == CloseHandler.QR_CODE) 250.dp else 150.dp
    val background = if (animated) {
        val widthPx = with(LocalDensity.current) { 250.dp.toPx() }
        val heightPx = with(LocalDensity.current) { barcodeHeight.toPx() }
        // Both targets start at zero and are moved once by the LaunchedEffect. That change of
        // target is what starts the repeating keyframe animation in animateOffsetAsState.
        val startAnimState = remember { mutableStateOf(Offset.Zero) }
        val endAnimState = remember { mutableStateOf(Offset.Zero) }
        LaunchedEffect(Unit) {
            startAnimState.value = Offset(0f, heightPx)
            endAnimState.value = Offset(widthPx, 0f)
        }
        // Every 2000 ms the start point steps to the next corner: bottom-left, top-left,
        // top-right, then bottom-right. The end point below always sits at the opposite corner,
        // e.g. at 2000 ms start is (0, 0) and end is (width, height), so the gradient axis turns a
        // full circle every 8000 ms.
        val animStart by animateOffsetAsState(
            targetValue = startAnimState.value,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 8000
                    Offset(0f, heightPx) at 0 with LinearEasing
                    Offset(0f, 0f) at 2000 with LinearEasing
                    Offset(widthPx, 0f) at 4000 with LinearEasing
                    Offset(widthPx, heightPx) at 6000 with LinearEasing
                }
            )
        )
        val animEnd by animateOffsetAsState(
            targetValue = endAnimState.value,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 8000
                    Offset(widthPx, 0f) at 0 with LinearEasing
                    Offset(widthPx, heightPx) at 2000 with LinearEasing
                    Offset(0f, heightPx) at 4000 with LinearEasing
                    Offset(0f, 0f) at 6000 with LinearEasing
                }
            )
        )
        baseModifier.background(
            Brush.linearGradient(
                colors = backgroundColors,
                start = animStart,
                end = animEnd
            )
        )
    } else {
        // Compose's linear gradient replaces infinite coordinates with the drawn area's size. This
        // gradient therefore runs from bottom-left to top-right, which matches the animation's
        // first frame.
        baseModifier.background(
            Brush.linearGradient(
                colors = backgroundColors,
                start = Offset(0f, Float.POSITIVE_INFINITY),
                end = Offset(Float.POSITIVE_INFINITY, 0f)
            )
        )
    }
    Box(
        modifier = background,
        contentAlignment = Alignment.Center
    ) {
        // The background box wraps its content, so the 12 dp padding leaves a gradient border
        // visible around the code.
        Barcode(
            modifier = Modifier.padding(12.dp),
            flag = false,
            format = barcodeFormat,
            value = barcodeValue
        )
    }
}
