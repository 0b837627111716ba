/*
 * Timeout bound to one socket: when it fires, timedOut closes the socket, and newTimeoutException
 * builds the SocketTimeoutException reported for it. A failure to close is logged as a warning
 * with the socket's description instead of being thrown.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import q5.m_2;

public final class SocketAsyncTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    /**
     * When an exception is passed, it becomes the cause, so the original failure stays in the
     * stack trace.
     */
    @Override
    public final IOException newTimeoutException(IOException e) {
        SocketTimeoutException e1 = new SocketTimeoutException("timeout");
        if (e != null) {
            e1.initCause(e);
        }
        return e1;
    }

    @Override
    public final void timedOut() {
        try {
            Socket socket = this.socket;
            Throwable t;
            Logger logger;
            Level level;
            StringBuilder builder;
            try {
                socket.close();
                return;
            } catch (Exception e1) {
                t = e1;
                logger = ChallengeCallbackRegistry.logger;
                level = Level.WARNING;
                builder = new StringBuilder("Failed to close timed out socket ");
            } catch (AssertionError e1) {
                t = e1;
                // Only a known socket close assertion is logged; others propagate
                if (!m_2.e0(e1)) {
                    throw t;
                }
                logger = ChallengeCallbackRegistry.logger;
                level = Level.WARNING;
                builder = new StringBuilder("Failed to close timed out socket ");
            }
            logger.log(level, builder.append(socket).toString(), t);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
