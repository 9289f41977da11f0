/*
 * Stand-in for jep's SharedInterpreter (black.ninia:jep), whose embedded CPython needs the native
 * libjep.so that cannot be had here. Each interpreter is one /usr/bin/python3 process holding the
 * interpreter's globals; the calls go to it as JSON lines on stdin and the values come back as JSON
 * (dict, list, str, numbers, bool, None), which arrive as Map, List, String, Number, Boolean, null.
 * Output the Python code prints goes to stderr.
 */
package jep;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SharedInterpreter implements Interpreter {

    private static final String PYTHON = "/usr/bin/python3";

    private static final String DRIVER = String.join("\n",
            "import json, sys, traceback",
            "out, sys.stdout = sys.stdout, sys.stderr",
            "g = {'__name__': '__main__'}",
            "for line in sys.stdin:",
            "    cmd = json.loads(line)",
            "    op, arg = cmd['op'], cmd['arg']",
            "    try:",
            "        value = None",
            "        if op == 'runScript':",
            "            with open(arg, encoding='utf-8') as f:",
            "                exec(compile(f.read(), arg, 'exec'), g)",
            "        elif op == 'set':",
            "            g[arg] = cmd['value']",
            "        elif op == 'eval':",
            "            exec(compile(arg, '<string>', 'exec'), g)",
            "        else:",
            "            value = eval(arg, g)",
            "        reply = json.dumps({'value': value})",
            "    except BaseException as e:",
            "        reply = json.dumps({'error': ''.join(traceback.format_exception_only(type(e), e)).strip()})",
            "    out.write(reply + '\\n')",
            "    out.flush()",
            "");

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Process process;
    private final Writer stdin;
    private final BufferedReader stdout;

    public SharedInterpreter() throws JepException {
        try {
            ProcessBuilder builder = new ProcessBuilder(PYTHON, "-c", DRIVER)
                    .redirectError(ProcessBuilder.Redirect.INHERIT);
            builder.environment().put("PYTHONIOENCODING", "utf-8");
            process = builder.start();
        } catch (IOException e) {
            throw new JepException(e);
        }
        stdin = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        stdout = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
    }

    @Override
    public void runScript(String script) throws JepException {
        call("runScript", script, null);
    }

    /**
     * Values reach Python as JSON written by Jackson, so Python gets a copy as a dict, list, str,
     * number, bool or None; jep itself passes Java objects it cannot convert as wrappers around
     * the live object.
     */
    @Override
    public void set(String name, Object v) throws JepException {
        call("set", name, v);
    }

    /**
     * This stub always returns true once the code has run, whereas jep's eval can return false for
     * an incomplete statement that it holds for the next call.
     */
    @Override
    public boolean eval(String str) throws JepException {
        call("eval", str, null);
        return true;
    }

    @Override
    public Object getValue(String str) throws JepException {
        return call("getValue", str, null);
    }

    @Override
    public void close() throws JepException {
        try {
            stdin.close();
            process.waitFor();
        } catch (IOException e) {
            throw new JepException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            process.destroy();
        }
    }

    private Object call(String op, String arg, Object value) {
        Map<String, Object> command = new HashMap<>();
        command.put("op", op);
        command.put("arg", arg);
        command.put("value", value);
        try {
            stdin.write(MAPPER.writeValueAsString(command) + "\n");
            stdin.flush();
            String line = stdout.readLine();
            if (line == null) {
                throw new JepException(PYTHON + " ended");
            }
            Map<?, ?> reply = MAPPER.readValue(line, Map.class);
            if (reply.containsKey("error")) {
                throw new JepException((String) reply.get("error"));
            }
            return reply.get("value");
        } catch (IOException e) {
            throw new JepException(e);
        }
    }
}
