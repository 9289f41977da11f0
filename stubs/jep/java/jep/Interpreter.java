/*
 * Stand-in for jep's Interpreter interface (black.ninia:jep): the members SqlLineageUtils calls.
 */
package jep;

public interface Interpreter extends AutoCloseable {

    boolean eval(String str) throws JepException;

    void runScript(String script) throws JepException;

    Object getValue(String str) throws JepException;

    void set(String name, Object v) throws JepException;

    @Override
    void close() throws JepException;
}
