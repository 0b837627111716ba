/*
 * Kind 0 accepts any File and builds load data keyed on the file, read into a ByteBuffer through
 * LocalDataFetcher kind 0. Every other kind rejects all models and builds no load data.
 */
package app.media.loader;

import keys.DataWrapper;
import app.image.decode.Options;

import java.io.File;

public final class FileModelLoader implements BaseOrbitViewModel {
    public final int kind;

    public FileModelLoader(int kind) {
        this.kind = kind;
    }

    @Override  // model.BaseOrbitViewModel
    public boolean isHandled(Object model) {
        switch(this.kind) {
            case 0: {
                // The cast throws ClassCastException for a non-File model; otherwise the answer is
                // always true.
                File file = (File)model;
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override  // model.BaseOrbitViewModel
    public RequisiteFormViewModel buildLoadData(Object model, int width, int height, Options options) {
        switch(this.kind) {
            case 0: {
                File file = (File)model;
                return new RequisiteFormViewModel(new DataWrapper(file), new LocalDataFetcher(0, file));
            }
            default: {
                return null;
            }
        }
    }
}
