/*
 * Component factory whose create method asks the container's a method for a ModelContext and
 * returns a new MlDetector. INSTANCE is a shared instance with no state.
 */
package components;

import androidx.appcompat.widget.g4_2;

import app.dispatch5.ComponentFactory;

import ml.common.ModelContext;
import ml.detector.MlDetector;

public final class MlDetectorFactory implements ComponentFactory {
    public static final MlDetectorFactory INSTANCE = new MlDetectorFactory();

    @Override
    public final Object create(g4_2 container) {
        ModelContext modelContext = (ModelContext) container.a(ModelContext.class);
        return new MlDetector();
    }
}
