/*
 * Validator whose only check is that the LoadRequest is not null; nothing else is inspected.
 */
package requisites.shared;

import app.support.AppUtilsKt;

import request.LoadRequest;

public final class RequestValidator implements LocationDataEvent {

    public final void validate(final LoadRequest request) {
        AppUtilsKt.checkNotNullParameter(request, "request");
    }
}
