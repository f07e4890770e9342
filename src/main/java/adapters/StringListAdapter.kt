package adapters

import com.google.gson.reflect.TypeToken as a_2

/**
 * Adds no members; it only fixes the base type argument to List<String>.
 */
class StringListAdapter : a_2<List<String>>()
