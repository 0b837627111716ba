/*
 * Card scanner built on a CardScannerDelegate set up with NfcScanContract, the given result
 * callback, the NFC scanner type and an r_2 made from the activity. It counts as enabled when
 * NavigationUtils.isEnabled accepts launcherScanner or when the delegate itself is enabled.
 */
package app.scanner;

import androidx.fragment.app.i0_2;
import app.navigation2.NavigationUtils;
import app.dispatch.r_2;
import app.dispatch.t_2;
import cardscan.ScanResultCallback;
import nfc.scan.CardScannerDelegate;
import nfc.scan.NfcScanContract;
import ru.tinkoff.acquiring.sdk.cardscanners.delegate.CardScannerTypes;

public final class NfcCardScanner implements CardScanner {

    public final t_2 activity;

    public final CardScannerDelegate nfcScanner;

    /**
     * Public and not set by the constructor, so it stays null until other code assigns it.
     */
    public LauncherCardScanner launcherScanner;

    public NfcCardScanner(i0_2 activity, ScanResultCallback scanned) {

        this.activity = activity;

        nfcScanner = new CardScannerDelegate(
                activity,
                NfcScanContract.instance,
                scanned,
                CardScannerTypes.NFC,
                new r_2(activity, 6)
        );
    }

    @Override
    public final boolean isEnabled() {
        return NavigationUtils.isEnabled(launcherScanner) || nfcScanner.isEnabled();
    }
}
