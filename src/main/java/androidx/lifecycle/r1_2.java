package androidx.lifecycle;

/**
 * Short name of the library's ViewModelProvider.Factory, as the code implements it: a creates the
 * view model. Where a factory is read back from the library, the code names
 * ViewModelProvider.Factory itself.
 */
public interface r1_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
