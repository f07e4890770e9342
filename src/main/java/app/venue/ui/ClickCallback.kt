/*
 * Handles two kinds of click in one callback type, chosen by kind. Kind 0 treats target as an ID
 * consumer and passes it the clicked Venue's id; any other kind treats target as a
 * DocumentTypeSelectionFragment and navigates according to the chosen DocumentType.
 */
package app.venue.ui

import app.kyc.documenttype.ActionToOneSideDocumentArgs
import app.kyc.documenttype.ActionToTwoSidesDocumentArgs
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.feature.userdetails.verification.kyc.identity_document.DocumentTypeSelectionFragment
import navigation.support.NavControllerLookup

internal class ClickCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A target or argument of the wrong type for the kind throws ClassCastException.
                val destination = target as (ID) -> Unit
                val venue = p1 as Venue
                destination(venue.id)
            }
            else -> {
                run {
                    val fragment = target as DocumentTypeSelectionFragment
                    val documentType = p1 as DocumentType
                    // Passports go to the one-side document action; ID cards, driving licences and
                    // residence permits go to the two-sides action; any other type does nothing.
                    when (documentType) {
                        DocumentType.Passport -> {
                            NavControllerLookup.findNavController(fragment).navigate(ActionToOneSideDocumentArgs(documentType))
                        }
                        DocumentType.IdCard, DocumentType.DriversLicense, DocumentType.ResidencePermit -> {
                            NavControllerLookup.findNavController(fragment).navigate(ActionToTwoSidesDocumentArgs(documentType))
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
