package codec;

/**
 * The home screen's competition module mapper (the last of the home modules' mappers): the
 * module's title and icon, and its button through the button mapper that it holds.
 */
public final class CodecHolder {
    public final HexEncoder buttonMapper;

    public CodecHolder(HexEncoder buttonMapper) {
        this.buttonMapper = buttonMapper;
    }
}
