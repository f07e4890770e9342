/*
 * Empty Compose Modifier.Node subclass that adds no state or behaviour.
 */
package norlavo.render;

public final class ComposeNodeWrapper extends androidx.compose.ui.Modifier.Node {
}
