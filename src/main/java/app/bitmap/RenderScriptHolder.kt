/*
 * Exposes one shared LazyValue built from a RenderScriptFactory.
 */
package app.bitmap

import holder.LazyValue

object RenderScriptHolder {
	val instance = LazyValue(RenderScriptFactory())
}
