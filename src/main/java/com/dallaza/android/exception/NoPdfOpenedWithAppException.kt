/*
 * Exception type with no message, cause or extra fields.
 */
package com.dallaza.android.exception

class NoPdfOpenedWithAppException : Exception()
