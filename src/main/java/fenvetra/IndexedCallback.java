package fenvetra;

import app.function.UnaryFunction;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import org.jetbrains.annotations.NotNull;

// Holds an int together with a callback for the date picker listener type; the picker's confirmed
// selection goes to the callback.
public final class IndexedCallback implements MaterialPickerOnPositiveButtonClickListener {

  @NotNull
  public final UnaryFunction callback;
  public final int index;

  /**
   * Both fields are final and set only here; the callback is expected to be non-null.
   */
  public IndexedCallback(int index, @NotNull UnaryFunction callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public void onPositiveButtonClick(Object selection) {
    this.callback.invoke(selection);
  }
}
