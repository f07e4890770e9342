/*
 * Gives the field entry's value once it is complete, otherwise null.
 */
package melbevo

import forms.FieldEntry

public class OptionalValueFunction : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? = (arg0 as FieldEntry).let { entry -> if (entry.isComplete) entry.value else null }
}
