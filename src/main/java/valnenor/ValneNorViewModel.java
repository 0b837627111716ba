package valnenor;

import app.appset.EventDispatcher;
import app.company.model.BaseViewModel;
import app.documents.signing.DocumentSigner;
import app.support.AppUtilsKt;
import app.wallet.bridge.WalletBridgeHelper;

import java.util.Collection;
import java.util.List;

import ru.selvotec.R;
import ru.selvotec.core.data.security.Pinkman;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import kotlin.collections.CollectionsKt;

public final class ValneNorViewModel extends BaseViewModel {
    public final WalletBridgeHelper inProgress;
    public final WalletBridgeHelper items;
    public final EventDispatcher selection;
    public final DocumentSigner repository;

    public ValneNorViewModel(Pinkman pinkman, List signList, DocumentSigner repository) {
        super(pinkman);
        this.repository = repository;
        // Starts not busy; the event handler sets it true when a key is picked.
        this.inProgress = new WalletBridgeHelper(Boolean.FALSE);
        // Item order is the given signs, then one SignKeyMatcherB, then one SignKeyMatcherA. An
        // empty signList still gives two entries.
        Collection headerCollection = (Collection) CollectionsKt.listOf(new SignKeyMatcherB());
        List headers = CollectionsKt.plus(signList, headerCollection);
        this.items = new WalletBridgeHelper(CollectionsKt.plus(headers, new SignKeyMatcherA()));
        this.selection = new EventDispatcher();
    }

    /**
     * A key of the user's other profiles picked: it is copied into this profile, then chosen
     * (selection), with the list held meanwhile (inProgress).
     */
    public final void selectSignKey(SignKeyInfo key) {
        ValneNorActions.copyAndSelect(this, key);
    }

    /** A new signature instead of a copy: the identification that makes one. */
    public final void actionCreateNewSign() {
        emitEventValue(navigationEvent, R.id.action_valneNorDialogFragment_to_user_identification_flow);
    }
}
