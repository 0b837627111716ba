/*
 * A single click listener used across many screens. The constructor stores an integer selector and
 * an owner object, and onClick switches on the selector, casts the owner to the type that branch
 * expects and hands the click to it. The branches navigate fragments, submit challenge activities,
 * close scanners and sheets, pick a card scanner, run copy, paste and cut in a card field, and
 * fire QR events. Nothing is shared between branches; all state lives in the target objects. Each
 * creator must pair a kind with the matching target type, because a mismatch only surfaces as a
 * ClassCastException on click.
 */
package app.galrivia;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.UnmatchedCaseException;

import app.privanex.CardViewModel;
import app.privanex.DynamicQrEvent;
import app.privanex.StaticQrEvent;
import app.cardformat.CardDateFormatter;
import app.navigation2.NavigationUtils;
import app.paymentsheet.PaymentSheetController;
import kotlin.reflect.KProperty;
import app.sbp.SbpPaymentAction;
import app.scanner.LauncherCardScanner;
import app.scanner.NfcCardScanner;
import app.strings.ByteUtils;
import app.strings.StringExt;
import app.support.AppUtilsKt;
import app.ui.actions.ActionHandler;
import payment.ui.events.PaymentEventKey;
import statements.creation.state.DialogClickListener;
import ui.cardinput.CardInputHolder;
import ui.cardinput.EditCardHolder;
import ui.cardinput.EditCardListener;

import java.util.ArrayList;
import java.util.regex.Pattern;

import ru.selvotec.R;
import ru.selvotec.features.galrivia.presentation.GalriViaFragment;
import ru.lorvimex.tds.sdk.ui.activity.MultiSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.OutOfBandChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.SingleSelectChallengeActivity;
import ru.lorvimex.tds.sdk.ui.activity.TextChallengeActivity;
import ru.lorvimex.tds.sdk.ui.view.ExpandableSection;
import ru.tinkoff.acquiring.sdk.cardscanners.ui.AsdkNfcScanResult;
import ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentFragment;
import ru.tinkoff.acquiring.sdk.ui.customview.BottomContainer;
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard;
import ru.tinkoff.acquiring.sdk.ui.fragments.DynamicQrCodeFragment;
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment;

/**
 * Общий обработчик кликов; действие выбирается по {@code kind}, объект действия лежит в {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 13 have their own cases, and any other value falls into the default
     * case, which treats target as a StaticQrCodeFragment.
     */
    public final int kind;
    /**
     * The owner the click acts on; its runtime class is fixed by kind. Kinds 1 to 5 pass it with
     * the view to a static helper, and the others use its fields or methods.
     */
    public final Object target;

    /**
     * Both values are stored without checks, so a wrong kind and target pair is only noticed when
     * onClick casts the target.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                GalriViaFragment fragment = (GalriViaFragment) target;
                KProperty[] delegatedProperties = GalriViaFragment.delegatedProperties;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                // Kind 0 pops the GalriVia screen through its navigation controller.
                fragment.getNavController().navigateBack();
                return;
            }
            case 1: {
                // Kinds 1 to 4 each pass the activity and the clicked view unchanged to that
                // activity's static submit helper.
                MultiSelectChallengeActivity.invokeSubmitSelection((MultiSelectChallengeActivity) target, view);
                return;
            }
            case 2: {
                OutOfBandChallengeActivity.invokeSubmitOutOfBand((OutOfBandChallengeActivity) target, view);
                return;
            }
            case 3: {
                SingleSelectChallengeActivity.invokeSubmitSingleSelection((SingleSelectChallengeActivity) target, view);
                return;
            }
            case 4: {
                TextChallengeActivity.invokeSubmitTextInput((TextChallengeActivity) target, view);
                return;
            }
            case 5: {
                // Kind 5 toggles the expandable section and also passes the clicked view.
                ExpandableSection.toggle((ExpandableSection) target, view);
                return;
            }
            case 6: {
                ru.tinkoff.acquiring.sdk.cardscanners.ui.NfcScanFragment fragment = (ru.tinkoff.acquiring.sdk.cardscanners.ui.NfcScanFragment) target;
                String tag = ru.tinkoff.acquiring.sdk.cardscanners.ui.NfcScanFragment.TAG;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                // Closes the NFC scan screen with the Close result object instead of scanned card
                // data.
                fragment.finishWithResult(AsdkNfcScanResult.Close.INSTANCE);
                return;
            }
            case 7: {
                PaymentSheetController controller = (PaymentSheetController) target;
                AppUtilsKt.checkNotNullParameter(controller, "this$0");
                // Kind 7 closes the payment sheet through its closeAction.
                controller.closeAction.close();
                return;
            }
            case 8: {
                ActionHandler actionHandler = (ActionHandler) target;
                AppUtilsKt.checkNotNullParameter(actionHandler, "this$0");
                // Kind 8 runs the callback held by the handler and ignores the view.
                actionHandler.onAction.invoke();
                return;
            }
            case 9: {
                ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentFragment fragment = (ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentFragment) target;
                PaymentEventKey paymentEventKey = ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentFragment.EVENT_KEY;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                // Kind 9 moves forward to the SbpPaymentAction destination instead of going back.
                fragment.getNavController().navigate(SbpPaymentAction.INSTANCE);
                return;
            }
            case 10: {
                NfcCardScanner nfcCardScanner = (NfcCardScanner) target;
                // Kind 10 checks its target for null and returns without doing anything when it is
                // null.
                if (nfcCardScanner != null) {
                    LauncherCardScanner launcherCardScanner = nfcCardScanner.nfcScanner;
                    // Choice of scanner: if both are enabled the user picks one in a dialog; if
                    // only nfcScanner is enabled it launches directly; if only
                    // androidCameraScanner is enabled, that one launches; if neither is, the click
                    // does nothing.
                    if (launcherCardScanner.isEnabled() && NavigationUtils.isEnabled(nfcCardScanner.androidCameraScanner)) {
                        // Доступны оба сканера: даём выбрать камеру или NFC.
                        Integer[] titles = {R.string.acq_scan_by_camera, R.string.acq_scan_by_nfc};
                        // Items follow the order of titles, so dialog index 0 is the camera entry
                        // and index 1 the NFC entry; DialogClickListener kind 1 receives the
                        // scanner to act on the chosen index.
                        ArrayList items = new ArrayList(2);
                        for (int i = 0; i < 2; i++) {
                            items.add(nfcCardScanner.activity.getString(titles[i].intValue()));
                        }
                        // Passing a zero-length array lets toArray allocate a String[] of the
                        // list's size, here 2.
                        CharSequence[] itemArray = (String[]) items.toArray(new String[0]);
                        AlertDialog.Builder builder = new AlertDialog.Builder(nfcCardScanner.activity);
                        builder.setItems(itemArray, new DialogClickListener(1, nfcCardScanner));
                        builder.show();
                        return;
                    }
                    if (launcherCardScanner.isEnabled()) {
                        launcherCardScanner.launch();
                        return;
                    } else if (NavigationUtils.isEnabled(nfcCardScanner.androidCameraScanner)) {
                        // The local variable is reused for the camera scanner, and the null check
                        // that follows guards the launch.
                        launcherCardScanner = nfcCardScanner.androidCameraScanner;
                        if (launcherCardScanner == null) {
                            return;
                        }
                        launcherCardScanner.launch();
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 11: {
                BottomContainer bottomContainer = (BottomContainer) target;
                int delay = BottomContainer.SHOW_DELAY;
                AppUtilsKt.checkNotNullParameter(bottomContainer, "this$0");
                // Shows the container, passing 200L to show.
                bottomContainer.show(200L);
                return;
            }
            case 12: {
                EditCardHolder editCardHolder = (EditCardHolder) target;
                int defaultId = EditCardHolder.DEFAULT_ID;
                AppUtilsKt.checkNotNullParameter(editCardHolder, "this$0");
                EditCardListener editCardListener = editCardHolder.listener;
                // Without a listener the click does nothing. The listener is cast to
                // EditCardController, so any other listener implementation fails here.
                if (editCardListener != null) {
                    AppUtilsKt.requireNotNull(view);
                    ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCardController editCardController = (ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCardController) editCardListener;
                    // The view id picks the context-menu action: copy, paste or cut. Any other id
                    // skips to the dismiss and refresh steps below.
                    int id = view.getId();
                    CharSequence pastedText = null;
                    // Defaults to the empty string. Cut writes it to clear the field, and paste
                    // writes it when the clipboard text fails the current field's check, so a
                    // rejected paste empties the field.
                    String newText = "";
                    EditCard editCard = editCardController.editCard;
                    switch (id) {
                        case android.R.id.copy: {
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            if (clipboardManager != null) {
                                CardInputHolder cardInputHolder = editCard.cardInputHolder;
                                String text = cardInputHolder.input.getText().toString();
                                // Only the expiry field is run through formatExpiry before
                                // copying; the number and code fields are copied as typed.
                                if (editCard.editField == EditCard.EditCardField.EXPIRE_DATE) {
                                    text = CardDateFormatter.formatExpiry(text);
                                }
                                // The clip gets a null label, and its text replaces whatever is in
                                // the clipboard.
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
                            }
                            break;
                        }
                        case android.R.id.paste: {
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            if (clipboardManager != null) {
                                ClipData primaryClip = clipboardManager.getPrimaryClip();
                                if (primaryClip != null) {
                                    // Only the first clip item is read; if it has no text,
                                    // pastedText stays null.
                                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                                    if (itemAt != null) pastedText = itemAt.getText();
                                }
                            }
                            // With no clipboard text the field is left untouched, but the dismiss
                            // and refresh below still run.
                            if (pastedText != null) {
                                EditCard.EditCardField editCardField = editCard.editField;
                                switch (editCardField) {
                                    case CARD_NUMBER: {
                                        String cardNumber = pastedText.toString();
                                        AppUtilsKt.checkNotNullParameter(cardNumber, "cardNumber");
                                        // Spaces are removed, then only digits and '*' are
                                        // accepted. For example, "4111 1111 1111 1111" becomes
                                        // "4111111111111111" and is pasted, while "4111-1111"
                                        // fails and clears the field.
                                        cardNumber = ByteUtils.replaceAll(cardNumber, " ", "");
                                        if (Pattern.compile("^[0-9*]+$").matcher(cardNumber).matches()) {
                                            newText = cardNumber;
                                        }
                                        break;
                                    }
                                    case EXPIRE_DATE: {
                                        // The pasted text is first passed through formatExpiry,
                                        // then every '/' is removed. If the formatter yields
                                        // "12/25", the field receives "1225".
                                        String cardDate = CardDateFormatter.formatExpiry(pastedText.toString());
                                        AppUtilsKt.checkNotNullParameter(cardDate, "cardDate");
                                        newText = ByteUtils.replaceAll(cardDate, "/", "");
                                        break;
                                    }
                                    case SECURE_CODE:
                                        String cvc = pastedText.toString();
                                        AppUtilsKt.checkNotNullParameter(cvc, "cvc");
                                        // Accepts digits only. A code longer than 3 is passed to
                                        // substringFrom with start length - 3, so for "12345" the
                                        // start is 2. A code of 3 or fewer digits, such as "12",
                                        // is kept whole.
                                        if (Pattern.compile("^[0-9]+$").matcher(cvc).matches()) {
                                            String code = cvc;
                                            int length = cvc.length();
                                            if (length > 3) {
                                                code = StringExt.substringFrom(length - 3, cvc);
                                            }
                                            newText = code;
                                        }
                                        break;
                                    default:
                                        // Any edit field other than the three handled ones throws,
                                        // so a new field type needs its own case here.
                                        throw new UnmatchedCaseException(14, 0);
                                }
                                editCard.setUpdateFlags(256);
                                CardInputHolder cardInputHolder = editCard.cardInputHolder;
                                cardInputHolder.input.setText(newText);
                            }
                            break;
                        }
                        case android.R.id.cut: {
                            ClipboardManager clipboardManager = editCard.clipboardManager;
                            CardInputHolder cardInputHolder = editCard.cardInputHolder;
                            if (clipboardManager != null) {
                                String text = cardInputHolder.input.getText().toString();
                                if (editCard.editField == EditCard.EditCardField.EXPIRE_DATE) {
                                    text = CardDateFormatter.formatExpiry(text);
                                }
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
                            }
                            // Cut always clears the field, even when there is no clipboard manager
                            // to receive the text.
                            cardInputHolder.input.setText(newText);
                            break;
                        }
                    }
                    // Runs after every id, including unknown ones: the menu dialog closes, flag 64
                    // is cleared and the card view refreshes.
                    editCard.dialog.dismiss();
                    editCard.clearUpdateFlags(64);
                    editCard.refresh();
                }
                return;
            }
            case 13: {
                DynamicQrCodeFragment fragment = (DynamicQrCodeFragment) target;
                int requestCode = DynamicQrCodeFragment.REQUEST_CODE;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                // Kind 13 sends DynamicQrEvent to the fragment's lazily created CardViewModel;
                // getValue is what creates it on first use.
                CardViewModel cardViewModel = (CardViewModel) fragment.viewModelLazy.getValue();
                cardViewModel.handleEvent(DynamicQrEvent.INSTANCE);
                return;
            }
            default: {
                StaticQrCodeFragment fragment = (StaticQrCodeFragment) target;
                int requestCode = StaticQrCodeFragment.REQUEST_CODE;
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                // Used for every kind outside 0 to 13: the static QR fragment navigates with
                // StaticQrEvent.
                fragment.getNavController().navigateTo(StaticQrEvent.INSTANCE);
                return;
            }
        }
    }

}
