package requisitemapping;

import app.auth.AuthMappers;

/**
 * Maps the server's requisites list: each requisite through requisiteMapper, with the name mapper
 * and the formatter beside it.
 */
public final class RequisitesMapper {
    public final RequisiteMapper requisiteMapper;
    public final RequisiteNameMapper nameMapper;
    public final AuthMappers formatter;

    public RequisitesMapper(RequisiteMapper requisiteMapper, RequisiteNameMapper nameMapper, AuthMappers formatter) {
        this.requisiteMapper = requisiteMapper;
        this.nameMapper = nameMapper;
        this.formatter = formatter;
    }
}
