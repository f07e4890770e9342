package sell.flow.transferfirst

import app.support.Intercom
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity
import com.dallaza.android.feature.sell.flow.upload.transfer_first.TransferFirstInstructionsFragment

// Serves two callbacks; kind 0 opens the help collection, any other kind delegates to the activity.
public class HelpOrCloseAction(
  private val target: Any,
  private val kind: Int,
) : () -> Any? {

  /**
   * target must match kind: TransferFirstInstructionsFragment for 0, otherwise
   * BeldaVoFlowPreparationActivity. A mismatch throws ClassCastException.
   */
  public override fun invoke(): Any? =
    when (kind) {
      0 -> {
        (target as TransferFirstInstructionsFragment).intercomManager
          .showCollections(Intercom.Collection.DorsaVelHelpCollection)
        // Unit is returned explicitly so that both branches give a value for the Any? result.
        Unit
      }
      else -> BeldaVoFlowPreparationActivity.handleClose(target as BeldaVoFlowPreparationActivity)
    }
}
