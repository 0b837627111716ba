package app.jose;

import com.nimbusds.jose.JOSEException;

/** The JOSE library's checked exception, under the name its callers use. */
public class JoseException extends JOSEException {

    public JoseException(String message) {
        super(message);
    }

    public JoseException(String message, Throwable cause) {
        super(message, cause);
    }
}
