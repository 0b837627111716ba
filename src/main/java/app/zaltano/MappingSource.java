/*
 * Wraps a source so that each subscription gets its own mode 1 ForwardingObserver, which lets
 * mapper replace an upstream error with a success value.
 */
package app.zaltano;

import app.callbacks.Transformer;
import app.device.Dispatcher;
import forms.AddressFormState;
import reactive.ResultObserver;
import reactive.Source;

public final class MappingSource extends Source {
    public final Source source;

    public final Transformer mapper;

    public MappingSource(AddressFormState source, Dispatcher mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        var ops = new ForwardingObserver(this, observer);

        source.subscribe(ops);
    }
}
