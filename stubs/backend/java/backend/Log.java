/*
 * Log of the backend stand-in (stand-in for the app's own server): each line goes to stdout and to
 * target/backend/backend.log, where a user of the start command or a test reads the SMS codes.
 */
package backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;

final class Log {
    private static final boolean DEBUG = Boolean.getBoolean("backend.debug");

    private Log() {
    }

    static File file() {
        return new File(System.getProperty("backend.dir", "target/backend"), "backend.log");
    }

    static synchronized void line(String text) {
        String line = LocalTime.now().withNano(0) + " [backend] " + text;
        System.out.println(line);
        File f = file();
        f.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f, true), StandardCharsets.UTF_8)) {
            w.write(line);
            w.write('\n');
        } catch (IOException ignored) {
        }
    }

    static void debug(String text) {
        if (DEBUG) line(text);
    }
}
