/*
 * Pairs an id with a composable lambda; createRenderer returns a new
 * ComposeComponentViewHolderFactory on each call.
 */
package app.ui.component

import androidx.compose.runtime.Composable
import app.ui.components.ComposeComponentViewHolderFactory
import app.ui.components.ViewHolderFactory

class ComposableComponent(
    override val id: String,
    val composable: @Composable () -> Unit,
) : Component() {

    override fun createRenderer(): ViewHolderFactory = ComposeComponentViewHolderFactory()
}
