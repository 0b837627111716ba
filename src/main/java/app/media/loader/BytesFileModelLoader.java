/*
 * Builds load data for three model shapes chosen by kind: byte arrays, strings starting with
 * data:image, and Files. Each result keys on a DataWrapper of the model and pairs it with a
 * fetcher built from the constructor's argument, so that argument must have the type the kind
 * expects.
 */
package app.media.loader;

import dataurl.DataUrlDecoder;
import keys.DataWrapper;
import app.image.decode.Options;

import java.io.File;

public final class BytesFileModelLoader implements BaseOrbitViewModel {
    public final int kind;
    /**
     * Must be a Holder for kind 0, a DataUrlDecoder for kind 1 and a DataDecoder for other kinds;
     * a mismatch throws ClassCastException in buildLoadData.
     */
    public final Object argument;

    public BytesFileModelLoader(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override  // model.BaseOrbitViewModel
    public boolean isHandled(Object model) {
        switch(this.kind) {
            case 0: {
                byte[] bytes = (byte[])model;
                return true;
            }
            case 1: {
                // Only the string form is checked, so any model whose toString starts with
                // data:image is accepted.
                return model.toString().startsWith("data:image");
            }
            default: {
                File file = (File)model;
                return true;
            }
        }
    }

    @Override  // model.BaseOrbitViewModel
    public RequisiteFormViewModel buildLoadData(Object model, int width, int height, Options options) {
        switch(this.kind) {
            case 0: {
                byte[] bytes = (byte[])model;
                return new RequisiteFormViewModel(new DataWrapper(bytes), new ConfigLoader(bytes, ((Holder)this.argument)));
            }
            case 1: {
                return new RequisiteFormViewModel(new DataWrapper(model), new DataSourceFetcher(model.toString(), 0, ((DataUrlDecoder)this.argument)));
            }
            default: {
                return new RequisiteFormViewModel(new DataWrapper(((File)model)), new DataSourceFetcher(((File)model), 1, ((DataDecoder)this.argument)));
            }
        }
    }
}
