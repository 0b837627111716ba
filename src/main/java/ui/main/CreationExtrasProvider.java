/*
 * Zero-argument function that returns the owning activity's default view-model creation extras.
 * The kind chosen at construction picks the branch: 0 returns them as they are, and any other
 * value first runs requireNotNullNamed on them with a label naming their source.
 */
package ui.main;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.function.NullaryFunction;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final ComponentActivity owner;

    public CreationExtrasProvider(ComponentActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final CreationExtras creationExtras() {
        switch (kind) {
            default:
                CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
                AppUtilsKt.requireNotNullNamed(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            case 0:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        // Lets callers that only know the function interface get the same result as
        // creationExtras().
        return creationExtras();
    }
}
