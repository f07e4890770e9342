/*
 * Sends three kinds of user event report as GraphQL mutations. Each method wraps mutationOrThrow
 * in a try/catch on Exception and returns Success or Error, so callers branch on the result type
 * instead of handling exceptions. The caught exception is kept inside Error so callers can inspect
 * it.
 */
package app.userreport

import apollo.ReportCanceledEventMutation
import apollo.ReportPostponedEventMutation
import apollo.ReportSomethingAboutEventMutation
import app.graphql.ReportEventCancelledInput
import app.graphql.ReportEventPostponedInput
import app.graphql.ReportSomethingAboutEventInput
import app.reportresult.ReportCanceledEventResult
import app.reportresult.ReportPostponedEventResult
import app.reportresult.ReportSomethingAboutEventResult
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import java.time.OffsetDateTime

class UserReportRepository(
    private val dallaZa: DallaZaApi,
) {

    /**
     * Both the event id and the text are required here, unlike the other two reports.
     */
    suspend fun reportSomethingAboutEvent(
        eventId: ID,
        text: String,
    ): ReportSomethingAboutEventResult = try {
        dallaZa.mutationOrThrow(ReportSomethingAboutEventMutation(ReportSomethingAboutEventInput(eventId, text)))
        ReportSomethingAboutEventResult.Success
    } catch (e: Exception) {
        ReportSomethingAboutEventResult.Error(e)
    }

    suspend fun reportPostponedEvent(
        eventId: ID,
        dateTime: OffsetDateTime?,
        text: String?,
    ): ReportPostponedEventResult = try {
        // presentIfNotNull leaves a null date or text absent from the input, so the server gets
        // omitted fields rather than explicit nulls. For example, a null dateTime with text
        // "moved" sends only additionalInformation.
        dallaZa.mutationOrThrow(
            ReportPostponedEventMutation(
                ReportEventPostponedInput(
                    eventId = eventId,
                    additionalInformation = Optional.presentIfNotNull(text),
                    newEventDate = Optional.presentIfNotNull(dateTime),
                ),
            ),
        )
        ReportPostponedEventResult.Success
    } catch (e: Exception) {
        ReportPostponedEventResult.Error(e)
    }

    /**
     * A cancellation report carries only optional extra text and no new date.
     */
    suspend fun reportCanceledEvent(
        eventId: ID,
        text: String?,
    ): ReportCanceledEventResult = try {
        dallaZa.mutationOrThrow(
            ReportCanceledEventMutation(
                ReportEventCancelledInput(
                    eventId = eventId,
                    additionalInformation = Optional.presentIfNotNull(text),
                ),
            ),
        )
        ReportCanceledEventResult.Success
    } catch (e: Exception) {
        ReportCanceledEventResult.Error(e)
    }
}
