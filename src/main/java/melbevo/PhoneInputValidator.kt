/*
 * True only for a phone input with non-whitespace text; null or blank gives false.
 */
package melbevo

public class PhoneInputValidator : suspend (String?) -> Boolean {
    override suspend fun invoke(phone: String?): Boolean =
        ( if ( phone != null ) {
            phone.isBlank().not()
        } else {
            false
        } )
}
