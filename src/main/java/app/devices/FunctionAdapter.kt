package app.devices

import app.di2.ToOptionalFunction
import com.apollographql.apollo.api.Optional

// Used as an Rx consumer or as an Rx mapping function, depending on the wrapped function.
class FunctionAdapter(val function: Function1<*, *>) : Bu.d_2<Any?>, Bu.e_2<Any, Any> {
    override fun accept(t: Any?) {
        (function as DeviceRegistrationEventHandler).invoke(t)
    }

    override fun apply_2(o: Any): Any {
        val mapper = function as ToOptionalFunction
        return mapper.invoke(o) as Optional<*>
    }
}
