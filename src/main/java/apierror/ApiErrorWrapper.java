package apierror;

/**
 * An error body of the API in one of its shapes (ApiErrorWrapperResp): what the error mapper reads
 * the title, detail, fields and code from.
 */
public interface ApiErrorWrapper {
}
