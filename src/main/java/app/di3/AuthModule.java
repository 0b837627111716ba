/*
 * Empty final marker type that implements DataSource2 and holds no state.
 */
package app.di3;

import dictionary.mapper.DataSource2;

public final class AuthModule implements DataSource2 {}
