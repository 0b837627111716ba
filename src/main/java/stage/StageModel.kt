package stage

/**
 * One stage of a competition (registration, in progress, awaiting results, finished), as the
 * competition screen shows it.
 */
interface StageModel
