package errors;

import http.ConfigBuilder;

/**
 * Maps the server's answers of a repository (the dictionaries, the company screen) with the
 * mapper that the wiring gives it; its readers take that mapper under this field.
 */
public final class ResponseMapper {
    public final ConfigBuilder mapper;

    public ResponseMapper(ConfigBuilder mapper) {
        this.mapper = mapper;
    }
}
