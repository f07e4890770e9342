/*
 * Declares only EventTypesNotFoundException, which carries no message or cause.
 */
package com.dallaza.android.core.usecases.event.alerts

interface ToggleEltaRio {
  class EventTypesNotFoundException : Exception()
}
