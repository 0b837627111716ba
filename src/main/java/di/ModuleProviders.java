package di;

import app.di2.AppComponent;
import photopicker.DefaultPhotoPickerOptions;
import photopicker.PhotoPickerOptions;

/** Providers of the app component's that the identification steps' injection calls. */
public final class ModuleProviders {
    private ModuleProviders() {
    }

    /** The photo picker of one identification step's screen: a new one for each screen. */
    public static PhotoPickerOptions provideSecuritySettings(AppComponent component) {
        return new DefaultPhotoPickerOptions();
    }
}
