/*
 * Builds one debug report of the Compose reflection lookups that rendering relies on, listing each
 * class, field or method value it resolved and how long reading them all took. The report is built
 * and logged only when the root lookup succeeded.
 */
package norlavo.render

import com.amplitude.android.norlavo.NorlaVo
import kotlin.time.TimeSource

internal class DumpReflectionInfo(
    private val replay: NorlaVo
) {

    fun dump() {
        val logger = replay.norlaVoLogger

        fun logFields() {
            // The mark is taken before any value is read, so the final time entry covers reading
            // and formatting every listed lookup.
            val start = TimeSource.Monotonic.markNow()
            var report = "Reflection utils"
            val segments = mutableListOf<String>()

            // Root fields
            segments.add("Root Owner class: ${ComposeReflection.rootOwnerClass.value}")
            segments.add("getRoot Method: ${ComposeReflection.rootGetRootMethod.value}")

            // Layout Nodes
            segments.add("LayoutNode class: ${ComposeReflection.layoutNodeClass.value}")
            segments.add("ComposeCanvas class: ${ComposeReflection.composeCanvasClass.value}")
            segments.add("LayoutNode children Field: ${ComposeReflection.layoutNodeChildrenField.value}")
            segments.add("LayoutNode children Method: ${ComposeReflection.layoutNodeChildrenMethod.value}")
            segments.add("LayoutNode measure policy: ${ComposeReflection.layoutNodeMeasurePolicyField.value}")

            // Modifier Nodes
            segments.add("NodeChain class: ${ComposeReflection.nodeChainClass.value}")
            segments.add("NodeChain head field: ${ComposeReflection.nodeChainHeadField.value}")
            segments.add("LayoutNode nodes field: ${ComposeReflection.nodeChainField.value}")
            segments.add("Node chain current field: ${ComposeReflection.nodeChainCurrentField.value}")
            segments.add("Modifier.Node child field: ${ComposeReflection.modifierNodeChildField.value}")
            segments.add("Modifier.Node kindSet field: ${ComposeReflection.modifierNodeKindSetField.value}")
            segments.add("Modifier.Node coordinator method: ${ComposeReflection.coordinatorMethodName.value}")

            segments.add("BackwardsCompatNode class: ${ComposeReflection.backwardsCompatNodeClass.value}")
            segments.add("BackwardsCompatNode.Element field: ${ComposeReflection.backwardsCompatNodeElementField.value}")

            // Draw
            segments.add("Owned layer draw: ${ComposeReflection.ownedLayerDrawMethod.value}")

            segments.add("Reflection utils time: ${start.elapsedNow()}")

            // The heading stays alone on the first line, followed by one line per lookup, e.g.
            // "Reflection utils\nRoot Owner class: ...".
            report += "\n" + segments.joinToString("\n")
            logger.logDebugLazy(ReflectionLog(report))
        }

        // foundRoot is checked before anything else is read, so when it is false none of the
        // listed values are read or logged.
        if (ComposeReflection.foundRoot.value) {
            logFields()
        }
    }
}
