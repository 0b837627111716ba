package app.vacation2;

/**
 * Marker of the vacation rescheduling side effects (NavigatedToDatePicker, NavigatedToStatementDetails).
 */
public interface VacationReschedulingSideEffect {
}
