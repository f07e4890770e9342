package app.filesettings

import javax.inject.Inject

/**
 * NewTicketsActivity's importTicketsFactory: injected, no member of it is called.
 */
class FileSettingsIntentFactory @Inject constructor()
