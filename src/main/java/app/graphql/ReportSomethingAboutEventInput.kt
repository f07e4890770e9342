package app.graphql

import com.dallaza.android.core.model.id.ID

/**
 * Both fields are required; this class accepts any String for freetextUserInput.
 */
data class ReportSomethingAboutEventInput(
    /**
     * The id of the event that you want to report something about
     */
    val eventId: ID,
    /**
     * Your freetext user input
     */
    val freetextUserInput: String
)
