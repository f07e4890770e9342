package app.signup

import javax.inject.Inject

/**
 * Injected into AppRootActivity (melbeVoViewModel), which calls none of its members.
 */
class MelbeVoViewModel @Inject constructor()
