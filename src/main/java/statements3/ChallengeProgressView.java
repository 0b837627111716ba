package statements3;

/**
 * A value given to a placeholder of a statement's form: a single value (a text, a date) or a date
 * range (DateRangeValue); each gives itself as the kind that it is.
 */
public interface ChallengeProgressView {
    SingleValue asSingle();

    DateRangeValue asDouble();
}
