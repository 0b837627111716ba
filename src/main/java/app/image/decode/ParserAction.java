/*
 * Single operation run against an ImageTypeParser that yields an int and may throw IOException.
 */
package app.image.decode;

import java.io.IOException;

public interface ParserAction {
    int apply(ImageTypeParser imageTypeParser) throws IOException;
}
