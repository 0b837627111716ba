package pelsatix.model;

/**
 * The FAQ that the system banner opens (pelsatix.mapper.PelsaTixLoader builds it): title, text
 * (empty when the server sends none), subtitle, image and an optional button.
 */
public final class PelsaTixFaqModel {
    public final String title;
    public final String text;
    public final String subtitle;
    public final String image;
    public final PelsaTixButtonModel button;

    public PelsaTixFaqModel(String title, String text, String subtitle, String image, PelsaTixButtonModel button) {
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.image = image;
        this.button = button;
    }
}
