package app.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.node.f_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import kotlinx.coroutines.CompletableDeferred
import u1.a_2

/**
 * Suspends until this owner's lifecycle is at least resumed.
 */
suspend fun LifecycleOwner.awaitResumed() {
    val resumed = CompletableDeferred<Unit>()
    // withResumed runs the block once the lifecycle is at least RESUMED and throws if it is
    // destroyed first.
    withResumed { resumed.complete(Unit) }
    resumed.await()
}

/**
 * Returns the position of [line] for [node], or [AlignmentLine.Unspecified] if it is not available.
 *
 * @param node The node for which to calculate the alignment line position
 * @param line The alignment line for which to calculate the position
 */
internal fun calculateAlignmentLine(node: f_2, line: AlignmentLine): Int {
    // A node without a parent goes to a_2.b with this message.
    val parent = node.P0() ?: a_2.b("Child of $node cannot be null when calculating alignment line")
    val alignmentLines = node.e1().x()
    // A line the node does not provide is taken from the parent and shifted by the parent's
    // offset.
    if (line !in alignmentLines) {
        val parentPosition = parent.E(line)

        // Example: parent position 10, horizontal line and y offset 5, giving 15.
        return if (parentPosition != AlignmentLine.Unspecified) {
            // The flags are set around i1 and reset after it, so both are false again on return.
            parent.h = true
            node.i = true
            node.i1()
            parent.h = false

            node.i = false
            // The position is packed into a Long: x in the high 32 bits, y in the low 32 bits.
            parentPosition + if (line is HorizontalAlignmentLine) (parent.g1() and 0xffffffffL).toInt() else (parent.g1() shr 32).toInt()
        } else {
            AlignmentLine.Unspecified
        }
    }
    return alignmentLines[line]
        ?: AlignmentLine.Unspecified
}

@Composable
internal fun getResources(): Resources {
    // Reading LocalConfiguration makes callers recompose when the configuration changes.
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    return context.getResources()
}
