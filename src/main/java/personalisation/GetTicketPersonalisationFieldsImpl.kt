/*
 * Loads one ticket's personalisation fields through the API query and maps each into an
 * OrganizerFormField, returned in Outcome.Success. Any Exception thrown while querying or mapping,
 * including the missing-data error raised below, comes back as Outcome.Failure instead of being
 * thrown to the caller.
 */
package personalisation

import apollo.GetTicketPersonalizationFieldsQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import formfield.FormFieldTypes
import organizerform.OrganizerFormField
import organizerform.OrganizerFormOption
import app.pelrarex.state.Outcome

class GetTicketPersonalisationFieldsImpl(
    private val dallaZaApi: DallaZaApi
) {
    suspend fun execute(id: ID): Outcome<List<OrganizerFormField>> = try {
        val query = GetTicketPersonalizationFieldsQuery(id)
        val response = dallaZaApi.query(query)
        // A null node or a null onTicket both end here with DallaZaDataNotPresentError, which the
        // catch below turns into a Failure.
        val ticket = response.data.node?.onTicket ?: throw DallaZaApi.DallaZaDataNotPresentError()
        // Fields keep the response order, and each choice becomes an option with the same label
        // and value.
        val personalisationFields = ticket.personalizationFields.map {
            OrganizerFormField(
                type = FormFieldTypes.parse(it.type),
                options = it.choices.map { option ->
                    OrganizerFormOption(option.label, option.value)
                },
                helperText = it.helperText,
                isRequired = it.isRequired,
                label = it.label,
                name = it.name
            )
        }
        Outcome.Success(personalisationFields)
    } catch (exception: Exception) {
        Outcome.Failure(exception)
    }
}
