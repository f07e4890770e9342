/*
 * Backs a delegated property with a stored value; each delegated write calls beforeChange, stores
 * the value, then calls afterChange with the old and new values.
 */
package app.observable

abstract class ObservableProperty<V>(
    v: V
) : ReadOnlyProperty<Any?, V> {
    /**
     * Direct assignments to this field skip both hooks; only setValue calls them.
     */
    var value: V = v

    open fun beforeChange(property: kotlin.reflect.KProperty<*>) {
    }

    open fun afterChange(oldValue: V, property: kotlin.reflect.KProperty<*>, newValue: V) {
    }

    final override operator fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): V =
        value

    operator fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: V) {
        // Read before beforeChange runs, so afterChange gets the value as it was when the write
        // began.
        val old = this.value
        beforeChange(property)
        this.value = value
        afterChange(old, property, this.value)
    }

    final override fun toString(): String = "ObservableProperty(value=$value)"
}
