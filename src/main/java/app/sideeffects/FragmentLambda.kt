package app.sideeffects

/**
 * The fragments' side effect handler under the name that their Kotlin files import: kind 16 the
 * splash screen, 17 the agents list, 18 the approvable statements.
 */
typealias FragmentLambda = SideEffectHandler
