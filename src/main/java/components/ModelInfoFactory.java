/*
 * Factory with no state that returns a fresh ModelInfo on every create call and does not use the
 * container.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.common.ModelInfo;

public final class ModelInfoFactory implements ComponentFactory {
    public static final ModelInfoFactory INSTANCE = new ModelInfoFactory();

    @Override
    public final Object create(g4_2 container) {
        return new ModelInfo();
    }
}
