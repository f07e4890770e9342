/*
 * A function object that, for each string, calls accept on the receiving OptionsPickerViewModel's
 * searchQuery with Optional.a of that string; a receiver of another type throws
 * ClassCastException.
 */
package app.optionspicker

import com.apollographql.apollo.api.Optional

class SearchQueryReceiver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : kotlin.jvm.internal.j_2(arity, receiver, owner, name, signature, flags), (String) -> Unit {

    override fun invoke(p1: String) {
        (receiver as OptionsPickerViewModel).searchQuery.accept(
            Optional.a(p1)
        )
    }
}
