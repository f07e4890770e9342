package app.di2

import com.apollographql.apollo.api.Optional

/**
 * Wraps a value as a GraphQL input Optional: present when it is not null, absent otherwise
 * (FcmTokenListener's mapping function hands its value here).
 */
class ToOptionalConverter : (Any?) -> Optional<*> {
    override fun invoke(o: Any?): Optional<*> = Optional.presentIfNotNull(o)
}
