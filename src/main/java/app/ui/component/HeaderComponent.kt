/*
 * Holds only an id; createRenderer returns a new LoadingViewHolderFactory.
 */
package app.ui.component

import app.ui.components.LoadingViewHolderFactory
import app.ui.components.ViewHolderFactory

class HeaderComponent(
    override val id: String,
) : Component() {
    override fun createRenderer(): ViewHolderFactory = LoadingViewHolderFactory()
}
