/*
 * Holds an id and a progress value; createRenderer returns a new SpaceViewHolderFactory.
 */
package app.ui.component

import app.ui.components.SpaceViewHolderFactory
import app.ui.components.ViewHolderFactory

class ProgressComponent(
    override val id: String, val progress: Int
) : Component() {

    override fun createRenderer(): ViewHolderFactory = SpaceViewHolderFactory()
}
