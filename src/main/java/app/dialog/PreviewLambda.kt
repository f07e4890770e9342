package app.dialog

import F1.SemanticsBuilder
import F1.SemanticsProperties

// Index 0 ignores a text change; any other index marks the semantics node
class PreviewLambda(val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            // Cast only: the result is discarded, and a non-String value throws
            // ClassCastException.
            0 -> value as String
            else -> (value as SemanticsBuilder).set(SemanticsProperties.Marker, Unit)
        }
    }
}
