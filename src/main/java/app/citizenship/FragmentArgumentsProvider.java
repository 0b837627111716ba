/*
 * Function0 that supplies fragment-related objects by kind. Kinds 14 and 15 return the view-model
 * store and the default view-model factory of the object S() returns. Kinds 22, 25 and 28 return
 * the fragment's argument Bundle. Any other kind returns the fragment itself. getFragmentArguments
 * serves the argument kinds and throws when the Bundle is absent.
 */
package app.citizenship;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.TextHelpers;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int kind;
    public final f0_2 fragment;

    /**
     * All three branches read the Bundle from field f in the same way, so kind 28, which falls to
     * default, behaves like 22 and 25.
     */
    public final Bundle getFragmentArguments() {
        int i = this.kind;
        f0_2 fragment = this.fragment;
        switch (i) {
            case 22: {
                Bundle arguments = fragment.f;
                if (arguments == null) {
                    // Throws IllegalStateException with the text "Fragment <fragment> has null
                    // arguments".
                    throw new IllegalStateException(TextHelpers.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            case 25: {
                Bundle arguments = fragment.f;
                if (arguments == null) {
                    throw new IllegalStateException(TextHelpers.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
            default: {
                Bundle arguments = fragment.f;
                if (arguments == null) {
                    throw new IllegalStateException(TextHelpers.concat("Fragment ", fragment, " has null arguments"));
                }
                return arguments;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        f0_2 fragment = this.fragment;
        switch (i) {
            case 14:
                u1_2 viewModelStore = fragment.S().getViewModelStore();
                // Throws NullPointerException with the quoted expression text if the store is
                // null; the same check guards the factory below.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 15:
                r1_2 defaultViewModelProviderFactory = fragment.S().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 22:
                return getFragmentArguments();
            case 25:
                return getFragmentArguments();
            case 28:
                return getFragmentArguments();
            default:
                // Unlisted kinds, for example 0, return the fragment unchanged.
                return fragment;
        }
    }

    public FragmentArgumentsProvider(int i, f0_2 fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }
}
