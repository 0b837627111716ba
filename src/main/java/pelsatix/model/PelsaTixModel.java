package pelsatix.model;

/**
 * The system banner of the home screen (pelsatix.mapper.PelsaTixLoader builds it): title, message,
 * style, and its optional button and FAQ.
 */
public final class PelsaTixModel {
    public final String title;
    public final String message;
    public final String style;
    public final PelsaTixButtonModel button;
    public final PelsaTixFaqModel faq;

    public PelsaTixModel(String title, String message, String style, PelsaTixButtonModel button, PelsaTixFaqModel faq) {
        this.title = title;
        this.message = message;
        this.style = style;
        this.button = button;
        this.faq = faq;
    }
}
