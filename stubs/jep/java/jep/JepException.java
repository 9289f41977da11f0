/*
 * Stand-in for jep's JepException (black.ninia:jep): a Python error, with Python's message.
 */
package jep;

public class JepException extends RuntimeException {

    public JepException(String message) {
        super(message);
    }

    public JepException(Throwable cause) {
        super(cause);
    }
}
