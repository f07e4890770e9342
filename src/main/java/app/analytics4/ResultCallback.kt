/*
 * Single-method callback that receives one CallbackResult per accept call.
 */
package app.analytics4

import app.results.CallbackResult

interface ResultCallback {

    fun accept(value: CallbackResult)
}
