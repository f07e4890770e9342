/*
 * Checks that DraftMapper turns the GraphQL draft fragments and enums into the app's Draft model.
 * A state unit's errors and warnings come through in order, with their codes, keys and actions.
 * Server values the app has no case for, or a missing draft, become UNKNOWN or null instead of
 * failing.
 */
package app.event.mapper

import apollo.fragment.DraftError
import apollo.fragment.DraftStateUnit
import apollo.fragment.DraftWarning
import app.graphql.DraftErrorCode
import app.graphql.ErrorActionStyle
import com.dallaza.android.core.model.sell.Draft
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DraftMapperTest {
    @Test
    fun stateUnitKeepsErrorsAndWarningsInOrderWithTheirActions() {
        // The one action is styled SECONDARY so the test can see the style reach the matching
        // ActionVariant.
        val error = DraftError(
            DraftErrorCode.MISSING_EVENT, "event", "Pick an event",
            listOf(DraftError.Action("Help", "https://help.example/draft", ErrorActionStyle.SECONDARY)),
        )
        val unit = DraftMapper.mapDraftStateUnit(
            DraftStateUnit(
                valid = false, touched = true,
                errors = listOf(DraftStateUnit.Error("DraftError", error)),
                warnings = listOf(DraftStateUnit.Warning("DraftWarning", DraftWarning(null, "phone", "Skipped"))),
            )
        )
        // single() also fails if the mapper dropped or duplicated the error.
        val mapped = unit.errors!!.single()
        assertEquals(Draft.DraftState.DraftError.ErrorCode.MISSING_EVENT, mapped.code)
        assertEquals(
            Draft.DraftState.DraftError.DraftErrorAction(
                "Help", "https://help.example/draft", Draft.DraftState.DraftError.DraftErrorAction.ActionVariant.SECONDARY,
            ),
            mapped.actions.single(),
        )
        // A warning without a code keeps a null code rather than UNKNOWN.
        assertNull(unit.warnings!!.single().code)
        assertEquals("phone", unit.warnings!!.single().key)
    }

    @Test
    fun unmappedServerValuesBecomeUnknown() {
        // UNKNOWN__ is the case Apollo Kotlin generates for enum values the schema did not
        // declare, and it must land on the model's UNKNOWN.
        assertEquals(Draft.DraftState.DraftError.ErrorCode.UNKNOWN, DraftMapper.mapErrorCode(DraftErrorCode.UNKNOWN__))
        assertNull(DraftMapper.mapDraft(null))
    }
}
