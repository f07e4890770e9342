/*
 * Creates one holder lazily on first access, building its store then.
 */
package app.holder

class ComponentHolder {
	companion object {
		@JvmField
		val lazyInstance: Lazy<ComponentHolder> = lazy { ComponentHolder() }
	}

	@JvmField
	val store = TicketComponent()
}
