/*
 * Function object that always returns false, for any place expecting a () -> Boolean callback.
 */
package ru.selvotec.features.auth.terms.presentation

internal object AlwaysFalseProvider : () -> Boolean {
  override fun invoke(): Boolean = false
}
