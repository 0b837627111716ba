/*
 * Creates view models by type: type 0 returns a new LoaderViewModel and any other type a new
 * HomeLoadState.
 */
package app.viewmodel;

import app.support.AppUtilsKt;

import androidx.lifecycle.n1_2;
import androidx.lifecycle.r1_2;

import app.acquiring.HomeLoadState;

public final class ViewModelFactory implements r1_2 {
    public final int type;

    public ViewModelFactory(int type) {
        this.type = type;
    }

    /**
     * The requested class does not pick the result, and only the non-zero branch checks cls for
     * null.
     */
    @Override
    public final n1_2 a(Class cls) {
        switch (this.type) {
            case 0:
                return new LoaderViewModel();
            default:
                AppUtilsKt.checkNotNullParameter(cls, "modelClass");
                return new HomeLoadState();
        }
    }
}
