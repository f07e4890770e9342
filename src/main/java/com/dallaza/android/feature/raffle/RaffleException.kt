/*
 * An Exception that carries only a message, with no cause.
 */
package com.dallaza.android.feature.raffle

class RaffleException(message: String) : Exception(message)
