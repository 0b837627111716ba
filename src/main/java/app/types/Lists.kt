package app.types

/** The list holds something (a permission request's grants, for one). */
val List<*>.hasItems: Boolean get() = isNotEmpty()

/** The list holds nothing. */
val List<*>.isEmptyList: Boolean get() = isEmpty()
