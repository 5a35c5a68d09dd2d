/*
 * Unchecked exception that wraps an unexpected throwable as its cause under one fixed message.
 */
package app.fetch;

public final class UnexpectedRuntimeException extends RuntimeException {

    public UnexpectedRuntimeException(Throwable cause) {
        super("Unexpected exception thrown by non-PaphsBatIngenSurenes code", cause);
    }

    private static final long serialVersionUID = -7530898992688511851L;
}
