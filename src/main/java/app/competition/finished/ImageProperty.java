package app.competition.finished;

import kg.q_2;

public final class ImageProperty extends q_2 {
    public static final ImageProperty instance = new ImageProperty(CompetitionFinishedState.class, "image", "getImage()I");

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a CompetitionFinishedState; the int image comes back boxed.
        return ((CompetitionFinishedState) receiver).image;
    }

    public ImageProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
