/*
 * Concrete card scanner that adds nothing of its own: every argument, from the result registry to
 * the availability check, is handed unchanged to LauncherCardScanner.
 */
package nfc.scan;

import app.dispatch.ResultRegistry;
import app.function.NullaryFunction;
import app.result.ResultCallback;
import app.scanner.LauncherCardScanner;
import app.scanner.SerializableScanState;

import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;

public final class CardScannerDelegate extends LauncherCardScanner {
    public CardScannerDelegate(ResultRegistry registry, SerializableScanState deserializer, ResultCallback callback, CardScannerTypes scannerType, NullaryFunction availabilityChecker) {
        super(registry, deserializer, callback, scannerType, availabilityChecker);
    }
}
