/*
 * With kind 0, passes an ArtistTileInfo to the callback held in target. Any other kind maps a
 * DorsaVelStep to a navigation destination and, when one exists, applies it through applyIfPresent
 * on what Zb.a_2.b returns for the SelectEventFragment.
 */
package app.norvenia

import app.sell.flow4.ActionToCodFee
import app.sell.flow4.ActionToProtectFee
import app.sell.steps.DorsaVelStep
import app.support.applyIfPresent
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment

class StepNavigator(
  val target: Any?,
  val kind: Int,
) : Function1<Any?, Any> {
  override fun invoke(step: Any?): Any {
    if (kind == 0) {
      val callback = target as Function1<ArtistTileInfo, Unit>
      callback(step as ArtistTileInfo)
      return Unit
    } else {
      val fragment = target as SelectEventFragment
      val s = step as DorsaVelStep
      // The destination is picked by the step's position in the enum.
      val destination: n4.T_2? = when (s.ordinal) {
        1 -> n4.a_2(2131361908)
        2 -> ActionToCodFee()
        3 -> ActionToProtectFee()
        4 -> n4.a_2(2131361905)
        5 -> n4.a_2(2131361876)
        8 -> n4.a_2(2131361885)
        9 -> n4.a_2(2131361906)
        11 -> n4.a_2(2131361912)
        else -> null
      }
      if (destination != null) {
        Zb.a_2.b(fragment).applyIfPresent(destination)
      }
      return Unit
    }
  }
}
