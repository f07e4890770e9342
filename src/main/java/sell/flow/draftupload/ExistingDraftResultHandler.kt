/*
 * Forwards each FieldGroup it receives to the fragment's renderComponents, as a (FieldGroup) ->
 * Unit value.
 */
package sell.flow.draftupload

import com.dallaza.android.feature.sell.flow.upload_existing_draft.TicketUploadExistingDraftFragment
import view.decor.FieldGroup

class ExistingDraftResultHandler(private val fragment: TicketUploadExistingDraftFragment) :
  (FieldGroup) -> Unit {
  override fun invoke(p1: FieldGroup) {
    fragment.renderComponents(p1)
  }
}
