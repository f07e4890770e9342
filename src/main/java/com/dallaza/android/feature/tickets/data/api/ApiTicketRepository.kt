/*
 * Sends two ticket mutations: one marks a ticket as opened, and one applies personalization field
 * values. markTicketAsOpened returns at once and runs its mutation on a new scope built on the io
 * dispatcher, and the outcome is dropped. applyTicketPersonalization suspends and maps the reply
 * into a ValidationResult: request and mapping failures become Error, per-field errors become
 * FieldsError, and no errors means Success.
 */
package com.dallaza.android.feature.tickets.data.api

import apollo.ApplyTicketPersonalizationMutation
import apollo.MarkTicketAsOpenedMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import app.factory.CoroutineDispatchers
import app.graphql.MarkTicketAsOpenedInput
import app.graphql.TicketPersonalizationFieldInput
import app.graphql.TicketPersonalizationInput
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ticket.result.ValidationResult

class ApiTicketRepository(private val storage: CoroutineDispatchers, private val dallaza: DallaZaApi) {

    fun markTicketAsOpened(id: ID, time: OffsetDateTime) {
        // Fire and forget: the mutation's response is ignored
        CoroutineScope(storage.io).launch {
            // The time is sent as epoch seconds narrowed to Int. For example, 1970-01-01T00:01:40Z
            // gives 100.
            val params = MarkTicketAsOpenedInput(
                time.toEpochSecond()
                    .toInt(),
                id
            )
            val mutation = MarkTicketAsOpenedMutation(params)

            try {
                dallaza.mutationOrThrow(mutation)
            } catch (e: Exception) {
                // Failures are ignored as well
            }
        }
    }

    suspend fun applyTicketPersonalization(
        ticketId: ID,
        personalization: LinkedHashMap<String, String>
    ): ValidationResult {
        val result = try {
            // Each map entry becomes one field input, and the LinkedHashMap keeps the caller's
            // insertion order in the list.
            val fields = personalization.map {
                TicketPersonalizationFieldInput(
                    it.key, it.value
                )
            }
            val inputs = TicketPersonalizationInput(ArrayList(fields), ticketId)

            val params = ApplyTicketPersonalizationMutation(inputs)

            dallaza.mutationOrThrow(params)
        } catch (e: Exception) {
            return ValidationResult.Error(e)
        }

        return try {
            // A null errors list and an empty one both lead to Success.
            result.data.personalizeTicket.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    // Null entries are dropped and errors are keyed by field. If two errors name
                    // the same field, the later message replaces the earlier one.
                    val fieldErrors = errors.filterNotNull().associateTo(LinkedHashMap()) {
                        Pair(it.field, it.message)
                    }
                    // If the list held only nulls, no field errors remain, and the reply is
                    // reported as data not present.
                    if (fieldErrors.isNotEmpty()) {
                        ValidationResult.FieldsError(fieldErrors)
                    } else {
                        ValidationResult.Error(DallaZaApi.DallaZaDataNotPresentError())
                    }
                } else {
                    ValidationResult.Success
                }
            } ?: ValidationResult.Success
        } catch (e: Exception) {
            ValidationResult.Error(e)
        }
    }
}
