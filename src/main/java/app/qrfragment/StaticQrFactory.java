/*
 * Supplies two lazily built objects for StaticQrCodeFragment, chosen by index. Index 0 creates a
 * LoadingDialog from fragment.U() and sets it up. Any other index builds an
 * InitializerViewModelFactory whose single entry creates ExceptionOwner through StaticQrCallbacks
 * with index 1. That creation succeeds only if the fragment's bundle holds "options".
 */
package app.qrfragment;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import app.privanex.ExceptionOwner;
import app.support.AppUtilsKt;

import common.Types;

import dialogs.LoadingDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.ui.fragments.StaticQrCodeFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class StaticQrFactory extends Lambda implements Function0 {
    public final StaticQrCodeFragment fragment;
    // 0 builds the loading dialog, any other value the view model factory.
    public final int index;
    public StaticQrFactory(StaticQrCodeFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.index){
            case 0:
                LoadingDialog loadingDialog=new LoadingDialog(fragment.U());
                // setup runs here once, before the dialog is returned to the caller.
                loadingDialog.setup();
                return loadingDialog;
            default:
                ArrayList arrayList=new ArrayList();
                StaticQrCallbacks staticQrCallbacks=new StaticQrCallbacks(fragment,1);
                kotlin.reflect.KClass viewModelClass=kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ExceptionOwner.class);
                AppUtilsKt.checkNotNullParameter(viewModelClass,"clazz");
                // This is the only entry, so the factory can create only ExceptionOwner. Creating
                // it runs StaticQrCallbacks index 1.
                ViewModelInitializer initializerEntry=new ViewModelInitializer(Types.typeOf(viewModelClass), staticQrCallbacks);
                arrayList.add(initializerEntry);
                ViewModelInitializer[] initializerEntries;
                // The list becomes an array and is copied once more for the factory's varargs
                // constructor.
                return new InitializerViewModelFactory(Arrays.copyOf(initializerEntries = (ViewModelInitializer[])arrayList.toArray(new ViewModelInitializer[0]), initializerEntries.length));
        }
    }
}
