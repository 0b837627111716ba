package requisitemapping;

/** The requisite names' part of the requisites list's mapping. */
public final class RequisiteNameMapper {
}
