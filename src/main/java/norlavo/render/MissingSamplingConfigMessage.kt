/*
 * A singleton that supplies the message for a remote config with no sampling config.
 */
package norlavo.render

object MissingSamplingConfigMessage : Function0<Any> {
    override fun invoke(): Any = "Missing sampling config in remote config"
}
