package app.categorize

import javax.inject.Inject

/**
 * Injected into NewTicketsActivity (and handed to the imported-file routes); no caller reads a member of it yet.
 */
class CategorizeImportedTicketIntentFactory @Inject constructor()
