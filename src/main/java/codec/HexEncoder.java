package codec;

/**
 * The home screen's competition button mapper: the button's text and deep link, which the
 * competition module mapper (CodecHolder) hands to it.
 */
public final class HexEncoder {
    public HexEncoder() {
    }
}
