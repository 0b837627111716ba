package app.navigation3;

import app.state.MutableValue;
import app.state.MutableValues;

/**
 * One shared mutable value, created once when the class is first loaded and visible to every user
 * of the class.
 */
public abstract class AppLogger {
   public static final MutableValue logger;
   static {
      // Starts as an empty string, so readers get "" until something stores a different value.
      logger = MutableValues.of("");
   }
}
