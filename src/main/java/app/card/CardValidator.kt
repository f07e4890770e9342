package app.card

import Xf.e_2
import arguments.ArgumentsBuilder
import payment.TicketItem
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * object-wide rule: a null or blank card number always yields UNKNOWN and fails every check that
 * depends on the brand.
 */
object CardValidator {

    /**
     * identifica a marca de um cartão a partir do seu número.
     *
     * @param cardNumber o número do cartão.
     * @return a marca do cartão, ou UNKNOWN se não for possível identificá-la.
     */
    fun getBrand(cardNumber: String?): TicketItem {

        if (cardNumber == null) {
            return TicketItem.UNKNOWN
        }

        val brand = if (cardNumber.isBlank()) {
            e_2.Unknown
        } else {
            // only non-blank numbers reach the brand lookup.
            e_2.a(te.e_2.a_2(cardNumber).d)
        }

        // the mapping follows the ordinal of the returned brand, so reordering that enum's
        // constants changes the result; ordinals 7 and above become UNKNOWN.
        return when (brand.ordinal) {
            0 -> TicketItem.VISA
            1 -> TicketItem.MASTERCARD
            2 -> TicketItem.AMERICAN_EXPRESS
            3 -> TicketItem.DISCOVER
            4 -> TicketItem.JCB
            5 -> TicketItem.DINERS_CLUB
            6 -> TicketItem.UNIONPAY
            else -> TicketItem.UNKNOWN
        }
    }

    /**
     * valida um cartão, verificando se o luhn é válido, cartão existe e tem o número certo de digitos de acordo com a marca.
     *
     * @return TRUE em caso de sucesso, FALSE em todo outro caso.
     */
    fun isValidNumber(cardNumber: String?): Boolean {

        if (cardNumber == null) {
            return false
        }

        //remove espaços e hífens; um número em branco é inválido
        val sanitizedNumber = if (cardNumber.isBlank()) {
            return false
        } else {
            // the brand and length checks below see the sanitized number, so "4111 1111-1111" is
            // treated as "411111111111".
            Pattern.compile("\\s|-").matcher(cardNumber).replaceAll("")
        }

        var sum = 0
        var digit: Int
        var addend: Int
        var timesTwo = false
        // luhn from the rightmost digit, doubling every second one; "79927398713" gives 42
        // undoubled plus 2+7+6+4+9 = 28 doubled, so 70 % 10 == 0.
        for (i in sanitizedNumber.length - 1 downTo 0) {
            digit = Character.getNumericValue(sanitizedNumber[i])
            // any character left after sanitizing that is not a digit rejects the whole number.
            if (!Character.isDigit(sanitizedNumber[i])) {
                return false
            }
            if (timesTwo) {
                addend = digit * 2
                if (addend > 9) {
                    addend -= 9
                }
            } else {
                addend = digit
            }
            sum += addend
            timesTwo = !timesTwo
        }
        val modulo = sum % 10
        val mod10 = modulo == 0

        // a number that passes luhn still fails when its brand is UNKNOWN.
        val cardBrand = getBrand(sanitizedNumber)
        if (TicketItem.UNKNOWN == cardBrand) {
            return false
        }

        val validLength: Boolean
        val length = sanitizedNumber.length
        // the required length depends only on the brand's ordinal: ordinal 0 needs 15 digits,
        // ordinal 1 needs 14, all others 16.
        when (cardBrand.ordinal) {
            0 -> validLength = length == 15
            1 -> validLength = length == 14
            else -> validLength = length == 16
        }

        return mod10 && validLength
    }

    /**
     * valida um cvc, verificando se o mesmo não está em branco e se possui exatamente 3 ou 4 dígitos (segundo a marca).
     *
     * @param cvcValue o cvc.
     * @param cardNumber o número do cartão, usado para identificar a marca.
     * @return TRUE em caso de sucesso, FALSE em todo outro caso.
     */
    fun isValidCvc(cvcValue: String?, cardNumber: String?): Boolean {

        if (cvcValue == null || cvcValue.isBlank()) {
            return false
        }

        // a null or blank card number gives UNKNOWN here, which accepts either 3 or 4 digits.
        val brand = getBrand(cardNumber)
        val cvc = cvcValue.trim()
        var correctLength = false

        if (TicketItem.UNKNOWN == brand && cvc.length >= 3 && cvc.length <= 4) {
            correctLength = true
        } else if (TicketItem.AMERICAN_EXPRESS == brand && cvc.length == 4) {
            correctLength = true
        } else if (cvc.length == 3) {
            correctLength = true
        }

        // the digit check runs regardless of the length result; trim only removed outer
        // whitespace, so inner spaces fail here.
        for (i in 0 until cvc.length) {
            if (!Character.isDigit(cvc[i])) {
                return false
            }
        }

        return correctLength
    }

    /**
     * ajusta o ano se inserido em 2 dígitos, usando o século do ano atual.
     *
     * @param year ano em 2 ou 4 dígitos.
     * @param calendar calendário com a data atual.
     * @return o ano em 4 dígitos.
     */
    fun normalizeYear(year: Int, calendar: Calendar): Int {
        // only 0..99 is expanded; negative years and years of 100 or more are returned unchanged.
        if (year >= 0 && year < 100) {
            val adjustment = calendar.get(Calendar.YEAR).toString()
            val century = adjustment.substring(0, adjustment.length - 2)

            // the current year's leading digits are joined to the two-digit year: with a century
            // of "20", 5 becomes "2005", that is 2005.
            return String.format(Locale.US, "%s%02d", century, year).toInt()
        }
        return year
    }

    /**
     * valida o mês e o ano de expiração, verificando se os mesmos não estão em branco.
     * responsável por modificar os valores (yy) para (2099) e assim verificando com a data atual para ver se o cartão está expirado ou não.
     *
     * @param month mês em 2 dígitos (mm). ex: 01-12.
     * @param year ano em 2 ou 4 dígitos (yy ou 2099).
     * @param calendar calendário com a data atual.
     * @return TRUE em caso o cartão não esteja expirado, FALSE em todo outro caso.
     */
    fun isValidExpiry(month: Int?, year: Int?, calendar: Calendar): Boolean {

        val inFuture: Boolean

        //verifica se o mês e o ano estão em branco
        if (month == null || month < 1 || month > 12 || year == null) {
            return false
        }

        val yyExpYear = normalizeYear(year, calendar)

        //verifica se o cartão expirou ou não
        if (yyExpYear > calendar.get(Calendar.YEAR)) {
            inFuture = true //mes e ano válidos, cartão não expirou
        } else {
            // Calendar.MONTH is zero-based, hence +1; an expiry in the current month and year
            // still counts as valid.
            inFuture = yyExpYear == calendar.get(Calendar.YEAR) && month >= calendar.get(Calendar.MONTH) + 1 //mes e ano válidos, cartão não expirou
        }

        return inFuture
    }

    // Intencionalmente vazio.
    fun configure(builder: ArgumentsBuilder) {
    }
}
