/*
 * Shared singleton factory whose createLoader ignores its argument and returns the one
 * ByteBufferModelLoader instance.
 */
package app.media.loader;

public final class ByteBufferModelFactory implements ModelLoaderFactory {
    public static final ByteBufferModelFactory INSTANCE;

    static {
        INSTANCE = new ByteBufferModelFactory();
    }

    @Override  // model.ModelLoaderFactory
    public BaseOrbitViewModel createLoader(OrderState factory) {
        return ByteBufferModelLoader.INSTANCE;
    }
}
