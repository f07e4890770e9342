package app.hilt.service

import components.ButtonProps

/** Adapts [function] to both a consumer and a function that returns [ButtonProps]. */
class FunctionConsumer(private val function: (Any?) -> Any?) : Bu.d_2<Any?>, Bu.e_2<Any, ButtonProps> {

    override fun apply_2(t: Any): ButtonProps {
        // Throws ClassCastException if the wrapped function returns anything other than
        // ButtonProps.
        return function(t) as ButtonProps
    }

    override fun accept(t: Any?) {
        function(t)
    }
}
