/*
 * Sets up a JsonBuilder so that decoding skips unknown properties instead of failing.
 */
package financial.config

import kotlinx.serialization.json.JsonBuilder

class ConfigureJsonLambda : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
