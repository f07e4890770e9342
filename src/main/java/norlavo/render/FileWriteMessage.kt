/*
 * Builds a text with the written file's path and its length read at invoke time; element must hold
 * a File.
 */
package norlavo.render

import java.io.File
import kotlin.jvm.internal.Ref

class FileWriteMessage(val state: Ref.ObjectRef<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Wrote to file: " + (state.element as File).path + " size=" + (state.element as File).length()
    }
}
