/*
 * Exception with no message or cause; only its type carries meaning.
 */
package com.dallaza.android.tracking.processor.internal

internal class TrackingSymbolProcessorError : Exception()
