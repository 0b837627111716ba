package app.binding;

/**
 * A view binding under this name; getRoot is the library's own.
 */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
