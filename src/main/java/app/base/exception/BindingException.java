/*
 * Unchecked exception that only carries a message, which its constructor passes to
 * RuntimeException.
 */
package app.base.exception;

public class BindingException extends RuntimeException {
    public BindingException(String error) {
        super(error);
    }
}
