/*
 * Pairs two sources with a kind tag that records which constructor built it. Kind 0 holds a
 * DataProvider and a WithdrawalConfigSource; kind 1 holds an AltDataProvider and a PushSdkAdapter.
 * Readers can check kind before casting first.
 */
package app.withdrawal.switchmap;

import altprovider.AltDataProvider;

import dictionary.mapper.DataSource2;

import app.mapping.PushSdkAdapter;

import provider.DataProvider;

import limits.WithdrawalConfigSource;

public final class TaggedHolder implements Tagged {
    public final int kind;
    public final Object first;
    public final DataSource2 second;

    public TaggedHolder(DataProvider dataProvider, WithdrawalConfigSource withdrawalConfigSource) {
        this.kind = 0;
        this.first = dataProvider;
        this.second = withdrawalConfigSource;
    }

    public TaggedHolder(AltDataProvider altDataProvider, PushSdkAdapter pushSdkAdapter) {
        this.kind = 1;
        this.first = altDataProvider;
        this.second = pushSdkAdapter;
    }
}
