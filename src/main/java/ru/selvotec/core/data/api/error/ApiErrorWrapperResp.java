package ru.selvotec.core.data.api.error;

import apierror.ApiErrorWrapper;

import java.util.List;

/**
 * The two shapes of the API's error body: the error nested under "error"
 * ({"error": {"title": ..., "code": ...}}) and the plain one ({"title": ..., "code": ...}).
 */
public abstract class ApiErrorWrapperResp implements ApiErrorWrapper {

    /** The error nested under the "error" key; parsing fails without it. */
    public static final class QualifiedApiErrorResp extends ApiErrorWrapperResp {
        public final ApiErrorResp error;

        public QualifiedApiErrorResp(ApiErrorResp error) {
            if (error == null) throw new IllegalArgumentException("error");
            this.error = error;
        }
    }

    /** The error's fields at the top level of the body. */
    public static final class SimpleApiErrorResp extends ApiErrorWrapperResp {
        public String title;
        public String detail;
        public String event;
        public List<ApiErrorFieldResp> fields;
        public int code;
    }
}
