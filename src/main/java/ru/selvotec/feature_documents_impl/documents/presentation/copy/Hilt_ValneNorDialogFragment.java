package ru.selvotec.feature_documents_impl.documents.presentation.copy;

import android.content.Context;

import app.di2.ComponentRefP;
import app.di2.FeatureComponent2;

import qe.g_2;

import ru.selvotec.R;

import valnenor.ValneNorDialogComponent;

/**
 * The generated base of the key copy dialog (ValneNorDialogFragment): its layout, and on attach the
 * fragment component's factory of its view model (ComponentRefP), injected once.
 */
public abstract class Hilt_ValneNorDialogFragment extends BottomSheetFragment {
    private boolean injected = false;

    public Hilt_ValneNorDialogFragment() {
        super(R.layout.fragment_copy_sign_keys);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ValneNorDialogComponent component = (ValneNorDialogComponent) new g_2(this).k();
            ((ValneNorDialogFragment) this).componentRefP = (ComponentRefP) ((FeatureComponent2) component).componentRefProvider.get();
        }
    }
}
