package requisite.form;

/**
 * Side effect of the requisite creation form: the created requisite, the bank search, a message;
 * each implements it, and the form's handler tells them apart.
 */
public interface RequisiteCreationEvent {
}
