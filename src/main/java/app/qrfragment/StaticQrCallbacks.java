/*
 * One Function1 class carries two callbacks for a StaticQrCodeFragment, chosen by index. Index 0
 * handles a back press by passing StaticQrEvent.INSTANCE to handleEvent on the object from
 * fragment.c0(). Any other index builds an ExceptionOwner from the fragment's arguments.
 * StaticQrFactory creates this class with index 1 and uses it as the initializer in its view model
 * factory.
 */
package app.qrfragment;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.privanex.ExceptionOwner;
import app.privanex.StaticQrEvent;
import app.support.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;
import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment;

public final class StaticQrCallbacks extends Lambda implements Function1 {
    public final StaticQrCodeFragment fragment;
    // Selects which of the two callbacks this instance runs.
    public final int index;

    public StaticQrCallbacks(StaticQrCodeFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param) {
        switch(this.index){
            case 0:
                OnBackPressedCallback backPressedCallback =(OnBackPressedCallback) param;
                AppUtilsKt.checkNotNullParameter(backPressedCallback,"$this$addCallback");
                int marker=StaticQrCodeFragment.c0_3;
                this.fragment.c0().handleEvent(StaticQrEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                CreationExtras creationExtras=(CreationExtras) param;
                AppUtilsKt.checkNotNullParameter(creationExtras,"$this$initializer");
                StaticQrCodeFragment staticQrCodeFragment=this.fragment;
                // Options are read from the fragment's bundle field f under the key "options". A
                // missing bundle and a missing entry both end in the same
                // IllegalArgumentException, so the ExceptionOwner cannot be built without them.
                Bundle bundle=staticQrCodeFragment.f;
                BaseAcquiringOptions options;
                if(bundle!=null){
                    options=(BaseAcquiringOptions) bundle.getParcelable("options");
                }
                else{
                    options=null;
                }
                if(options==null){
                    throw new IllegalArgumentException("\"options\" is null".toString());
                }
                // Only the terminal key and the public key are taken from the options, in that
                // order.
                fc0.a_2 sdk=new fc0.a_2(options.getTerminalKey(),options.getPublicKey());
                return new ExceptionOwner(sdk);
        }
    }
}
