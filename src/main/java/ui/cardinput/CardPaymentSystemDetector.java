/*
 * Classifies a card number by testing each CardPaymentSystem in declaration order and returning
 * the first one that matches, or UNKNOWN when none matches.
 */
package ui.cardinput;

import app.support.AppUtilsKt;
import app.text.StringChecks;

import ru.tinkoff.acquiring.sdk.ui.customview.editcard.CardPaymentSystem;

public final class CardPaymentSystemDetector {

    public static CardPaymentSystem detect(String cardNumber) {
        AppUtilsKt.checkNotNullParameter(cardNumber, "cardNumber");

        // Input that is exactly 6 returns UNKNOWN before any system is tested.
        if (cardNumber.length() == 1 && StringChecks.startsWith(cardNumber, "6", false)) {
            return CardPaymentSystem.UNKNOWN;
        }

        CardPaymentSystem[] systems = CardPaymentSystem.values();
        int count = systems.length;
        int index = 0;
        CardPaymentSystem system;

        // Declaration order settles overlaps: if two systems match, the earlier constant wins.
        while(true) {
            if (index < count) {
                system = systems[index];
                if (!system.matches(cardNumber)) {
                    ++index;
                    continue;
                }
            } else {
                system = null;
            }

            CardPaymentSystem detected;
            if (system != null) {
                detected = system;
            } else {
                detected = CardPaymentSystem.UNKNOWN;
            }

            return detected;
        }
    }
}
