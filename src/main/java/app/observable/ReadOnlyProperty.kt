/*
 * Read-only delegate contract: getValue yields the value for a receiver.
 */
package app.observable

interface ReadOnlyProperty<T, V> {
    operator fun getValue(thisRef: T, property: kotlin.reflect.KProperty<*>): V
}
