package com.dallaza.android.feature.newevent.ui.form

/** Thrown when the form's name value is missing. */
class NameMissingException : Exception()
