/*
 * Base for model types that requires subclasses to define equals and hashCode, with a helper
 * turning a JSON array into a list of strings.
 */
package com.stripe.android.model

import org.json.JSONArray
import org.json.JSONException

/**
 * A class representing Stripe model objects.
 */
abstract class StripeModel {
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int

    internal companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray?): List<String> {
            // A null array gives an empty list; for example ["a","b"] yields a list of "a" and
            // "b".
            return jsonArray?.let {
                (0 until it.length()).map { index ->
                    jsonArray.getString(index)
                }
            }.orEmpty()
        }
    }
}
