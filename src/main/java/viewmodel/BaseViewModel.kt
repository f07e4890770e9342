package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The app's common base of its view models (written new: the first commit names it, under many
 * packages, but does not hold it). It adds nothing to ViewModel that a caller uses yet.
 */
abstract class BaseViewModel : ViewModel()
