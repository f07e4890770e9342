/*
 * Turns each edit of the description into view-model state: it trims the text, stores null for
 * blank text, and refreshes the hint for the captured draft.
 */
package feature.sell.additionalinfo

import com.dallaza.android.core.model.sell.Draft

// Stores the trimmed description, or null when it is blank.
class DescriptionChangeHandler(
    val viewModel: AdditionalInfoViewModel,
    val draft: Draft
) : (String) -> Unit {
    override fun invoke(description: String) {
        val viewModel = viewModel
        val draft = draft

        val trimmedText = description.trim().toString()
        // For example, "  " becomes null and " Hi " becomes "Hi".
        val trimmedDescription = if (trimmedText.isEmpty()) null else trimmedText

        viewModel.description = trimmedDescription
        viewModel.updateDescriptionHint(draft)
    }
}
