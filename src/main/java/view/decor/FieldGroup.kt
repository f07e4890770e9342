/*
 * Wraps a list of components in one of three subtypes, Leading, Trailing or Centered, which differ
 * only by type.
 */
package view.decor

import app.ui.component.Component as BaseComponent

/**
 * A group of [BaseComponent] items.
 */
sealed class FieldGroup(val items: List<BaseComponent>) {

    class Leading(items: List<BaseComponent>) : FieldGroup(items)

    class Trailing(items: List<BaseComponent>) : FieldGroup(items)

    class Centered(items: List<BaseComponent>) : FieldGroup(items)
}
