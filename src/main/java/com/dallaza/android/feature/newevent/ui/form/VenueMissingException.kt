package com.dallaza.android.feature.newevent.ui.form

/** Thrown when the form's venue value is missing. */
class VenueMissingException : Exception()
