/*
 * Holds a NewEventRepositoryImpl reference, exposed through the read-only localeInfo property.
 */
package language

import newevent.NewEventRepositoryImpl

public class LocaleInfoHolder(
    public val localeInfo: NewEventRepositoryImpl,
) {
}
