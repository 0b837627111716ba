/*
 * Holds one process-wide static MutableStateFlow, created once when the class is first loaded.
 */
package app.navigation3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppLogger {
   public static final MutableStateFlow logger;
   static {
      logger = StateFlowKt.MutableStateFlow("");
   }
}
