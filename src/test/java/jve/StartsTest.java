/*
 * Runs the two programs' main methods with System.out swapped for a buffer. StartsTest checks that
 * App prints HTML starting with a div and that Teste prints true.
 */
package jve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;
import template.Teste;

public class StartsTest {

    @Test
    void bothStartsRun() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on, so the buffer holds the output as soon as each println is done.
        System.setOut(new PrintStream(buf, true));
        try {
            App.main(new String[0]);
            assertTrue(buf.toString().startsWith("<div >"));
            // Clearing the buffer means the next check sees only what Teste printed.
            buf.reset();
            Teste.main(new String[0]);
            assertEquals("true", buf.toString().trim());
        } finally {
            System.setOut(out);
        }
    }
}
