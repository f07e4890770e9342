/*
 * Turns a JSON object into a payment method item based on its "object" field. "card", "source" and
 * "bank_account" each go to their own parser and wrapper. Any other value, an absent field, or a
 * card or source parse that returns null yields null. parse delegates to the static fromJson so
 * the class can serve as a JsonParser.
 */
package editlisting;

import com.stripe.android.model.Source;
import app.json.JsonParser;
import stripe.file.StripeFileModel;
import stripe.file.StripeJsonUtils;
import payments.PaymentMethodItem;
import payments.CardItem;
import payments.BankAccountItem;
import payments.CardModel;
import paymentparsers.BankAccountParser;
import paymentparsers.CardParser;
import paymentparsers.SourceParser;

import org.json.JSONObject;

public final class PaymentSourceParser implements JsonParser {

    public static final int DEFAULT_VALUE = 0;

    public static PaymentMethodItem fromJson(JSONObject json) {
        String optNonEmptyString = StripeJsonUtils.optNonEmptyString("object", json);
        // A null type skips every branch and returns null.
        if (optNonEmptyString != null) {
            // Each branch tests a hash code first and then confirms with equals against its
            // literal, so a different string that shares a hash falls through to null instead of
            // taking a wrong branch. Example: "card" reaches CardParser.parse and, when a model
            // comes back, a new CardItem.
            int hashCode = optNonEmptyString.hashCode();
            if (hashCode != -1825227990) {
                if (hashCode != -896505829) {
                    if (hashCode == 3046160 && optNonEmptyString.equals("card")) {
                        CardModel card = CardParser.parse(json);
                        // A card that fails to parse returns null rather than trying the other
                        // types.
                        if (card != null) {
                            return new CardItem(card);
                        }
                    }
                } else if (optNonEmptyString.equals("source")) {
                    Object sourceParser = SourceParser.INSTANCE;
                    Source source = SourceParser.parse(json);
                    if (source != null) {
                        // The parsed source is wrapped in a new a_2 and returned.
                        return new com.stripe.android.model.a_2(source);
                    }
                }
            } else if (optNonEmptyString.equals("bank_account")) {
                return new BankAccountItem(BankAccountParser.parse(json));
            }
        }
        return null;
    }

    @Override // app.json.JsonParser
    public StripeFileModel parse(JSONObject json) {
        return fromJson(json);
    }
}
