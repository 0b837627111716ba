/*
 * Builds two arrays once, when the class loads. Each array is indexed by enum ordinal and maps
 * ThemeType or ApplicationOperationType constants to case numbers starting at 1. Any constant not
 * listed keeps the default 0.
 */
package app.details;

import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType;
import ru.selvotec.feature_applications_api.domain.model.ThemeType;

// Ordinal-to-case tables for switches over ThemeType and ApplicationOperationType.
public abstract class ApplicationOperationMaps {
  public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType;
  public static final int[] $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ApplicationOperationType;

  static {
    // The array is sized from values() at run time, so its length matches the enum that is
    // actually loaded.
    int[] themeTypes = new int[ThemeType.values().length];
    // Each entry has its own try block: if a constant is absent at run time, NoSuchFieldError
    // skips only that entry and the remaining entries are still filled.
    try {
      themeTypes[ThemeType.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      themeTypes[ThemeType.DANGER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      themeTypes[ThemeType.WARNING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType = themeTypes;
    // Example: WITHDRAW maps to 1 and BONUS maps to 5, whatever their ordinals are.
    int[] operationTypes = new int[ApplicationOperationType.values().length];
    try {
      operationTypes[ApplicationOperationType.WITHDRAW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      operationTypes[ApplicationOperationType.DEPOSIT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      operationTypes[ApplicationOperationType.TRANSFER.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      operationTypes[ApplicationOperationType.ORDER.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      operationTypes[ApplicationOperationType.BONUS.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$ru$selvotec$feature_applications_api$domain$model$ApplicationOperationType = operationTypes;
  }
}
