/*
 * Declares no members of its own beyond what it inherits from OrderState.
 */
package app.builtins;

import app.descriptors.OrderState;

public interface BuiltInsModuleProvider extends OrderState {
}
