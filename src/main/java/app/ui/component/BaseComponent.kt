/*
 * Subclasses must supply a string id and build their renderer factory.
 */
package app.ui.component

import app.ui.components.ViewHolderFactory

abstract class BaseComponent {
    abstract fun getId(): String
    abstract fun createRenderer(): ViewHolderFactory
}
