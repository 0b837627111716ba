/*
 * Produces a new ModelService each time create is called, after first asking the container's d
 * method for ModelInfo.class.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.common.ModelInfo;
import ml.common.ModelService;

public final class ServiceFactory implements ComponentFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    @Override
    public final Object create(g4_2 container) {
        container.d(ModelInfo.class);
        return new ModelService();
    }
}
