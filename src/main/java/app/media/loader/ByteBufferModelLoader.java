/*
 * Accepts every model and builds load data keyed on a DataWrapper of the model, with a
 * LocalDataFetcher of kind 1 that hands the same model back unchanged.
 */
package app.media.loader;

import keys.DataWrapper;
import app.image.decode.Options;

public final class ByteBufferModelLoader implements BaseOrbitViewModel {
    public static final ByteBufferModelLoader INSTANCE;

    static {
        INSTANCE = new ByteBufferModelLoader();
    }

    @Override  // model.BaseOrbitViewModel
    public boolean isHandled(Object model) {
        return true;
    }

    @Override  // model.BaseOrbitViewModel
    public RequisiteFormViewModel buildLoadData(Object model, int width, int height, Options options) {
        return new RequisiteFormViewModel(new DataWrapper(model), new LocalDataFetcher(1, model));
    }
}
