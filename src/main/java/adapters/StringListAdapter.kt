/*
 * Subclassing TypeToken keeps the List<String> type argument at runtime for Gson.
 */
package adapters

import com.google.gson.reflect.TypeToken

class StringListAdapter : TypeToken<List<String>>()
