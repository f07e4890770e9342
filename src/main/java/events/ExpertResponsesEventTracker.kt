package events

import javax.inject.Inject

/**
 * The login screen's tracker of expert-response events; the screen only holds it, no caller sends
 * through it yet.
 */
class ExpertResponsesEventTracker @Inject constructor()
