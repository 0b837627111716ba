/*
 * Receives the bank card form result from page JavaScript as a JSON string and parses it into a
 * BankCardFormResult with the fragment's Moshi. It then passes the result to the fragment's view
 * model by starting a BankCardResultSuspend through CoroutineFlowUtils.collectFromSource.
 */
package app.requisites;

import app.support.AppUtilsKt;

import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import app.payment3.CoroutineFlowUtils;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardFormResult;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;

public final class BankCardResultBridge {
    public final BankCardRequisiteCreationFragment fragment;

    public BankCardResultBridge(BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment) {
        this.fragment = bankCardRequisiteCreationFragment;
    }

    @JavascriptInterface
    public final void onResult(String str) throws java.io.IOException {
        // A null string from JavaScript throws here, before any parsing.
        AppUtilsKt.checkNotNullParameter(str, "data");
        BankCardRequisiteCreationFragment bankCardRequisiteCreationFragment = this.fragment;
        BankCardRequisiteCreationViewModel bankCardRequisiteCreationViewModel = (BankCardRequisiteCreationViewModel) bankCardRequisiteCreationFragment.getBankCardViewModel();
        Object value = bankCardRequisiteCreationFragment.getMoshi();
        AppUtilsKt.requireNotNullNamed(value, "getValue(...)");
        // Malformed JSON throws IOException out of fromJson, and the JSON literal null parses to
        // null and then fails the check below.
        Object fromJson = ((Moshi) value).adapter(BankCardFormResult.class, Util.NO_ANNOTATIONS, null).fromJson(str);
        AppUtilsKt.requireNotNull(fromJson);
        BankCardFormResult bankCardFormResult = (BankCardFormResult) fromJson;
        bankCardRequisiteCreationViewModel.getClass();
        // The parsed result and the view model are bound into the suspend body, so the bridge
        // keeps no state of its own.
        CoroutineFlowUtils.collectFromSource(bankCardRequisiteCreationViewModel, true, new BankCardResultSuspend(bankCardRequisiteCreationViewModel, bankCardFormResult));
    }
}
