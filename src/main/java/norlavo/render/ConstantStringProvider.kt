/*
 * A Function0 that returns the string given at construction on every call.
 */
package norlavo.render

class ConstantStringProvider(private val value: String) : Function0<String> {
    override fun invoke(): String = value
}
