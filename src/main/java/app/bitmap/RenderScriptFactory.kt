/*
 * Supplies a new RenderScript context for a given Android Context.
 */
package app.bitmap

import android.content.Context
import android.renderscript.RenderScript

class RenderScriptFactory : (Context) -> RenderScript {
	override fun invoke(context: Context): RenderScript {
		return RenderScript.create(context)
	}
}
