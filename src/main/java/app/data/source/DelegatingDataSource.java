/*
 * Adapts a ServiceHolder to DataSource by keeping it in a public final field; declares no methods.
 */
package app.data.source;

import placeholder.DataSource;

import app.dispatch5.ServiceHolder;

public final class DelegatingDataSource implements DataSource {

    public final ServiceHolder delegate;

    public DelegatingDataSource(ServiceHolder delegate) {
        this.delegate = delegate;
    }
}
