/*
 * Stand-in for jep's MainInterpreter (black.ninia:jep), whose native library libjep.so and embedded
 * CPython cannot be had here. The interpreters of this stand-in run /usr/bin/python3 as a child
 * process instead, so the library path is only kept.
 */
package jep;

public final class MainInterpreter {

    private static String jepLibraryPath;

    public static void setJepLibraryPath(String path) {
        jepLibraryPath = path;
    }
}
