package app.statements.vacation

/** The user's vacation days left at the selected agent, as the templates screen keeps them. */
data class VacationInfo(@JvmField val days: Double)
