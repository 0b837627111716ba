package c0;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.crypto2.MenuItemMapper;

import defaults.DefaultArgs;

import lookup.Types;

import ui.main.ActivityEntryPoint;

import viewmodelfactory.HiltViewModelFactory;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Short name of the default view model factories of an injected fragment, and of the wiring's
 * check on a provided value.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * A fragment's default factory: the host activity's entry point's view model factories, with
     * their default arguments, layered over the fragment's own default factory (delegate).
     */
    public static ViewModelProvider.Factory I(Fragment fragment, ViewModelProvider.Factory delegate) {
        MenuItemMapper bindings = ((ActivityEntryPoint) Types.find(ActivityEntryPoint.class, fragment.requireActivity())).provideTicketMap();
        return new HiltViewModelFactory((Map) bindings.factories, Objects.requireNonNull(delegate), (DefaultArgs) bindings.defaultArgs);
    }

    /** A value that the wiring provides must not be null (dagger's checkNotNullFromProvides). */
    public static Object o(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** A click on the view runs the action; a double tap runs it once (the app's safe click). */
    public static void c(View view, Function0 action) {
        click.SafeClickKt.setSafeOnClickListener(view, action);
    }
}
