package app.ui.component

import app.ui.components.ViewHolderFactory

/**
 * One item of a component list: its [id] tells items apart, and [createRenderer] gives the
 * factory of the view holder that shows it.
 */
abstract class Component {
    abstract val id: String

    abstract fun createRenderer(): ViewHolderFactory
}
