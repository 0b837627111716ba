/*
 * Interactor that holds one required data source. The source is checked for null at construction
 * and kept in a public final field.
 */
package pelsatix;

import app.support.AppUtilsKt;

import base.BaseInteractor;

import pelsatix.mapper.PelsaTixSource;

public final class PelsaTixViewModel extends BaseInteractor {

    public final PelsaTixSource pelsaTixRepo;

    public PelsaTixViewModel( PelsaTixSource pelsaTixRepo) {
        AppUtilsKt.checkNotNullParameter(pelsaTixRepo, "pelsaTixRepo");
        this.pelsaTixRepo = pelsaTixRepo;
    }
}
