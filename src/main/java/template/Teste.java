/*
 * Prints whether template/divrow.json, resolved against the working directory, is readable.
 */
package template;

import java.io.File;

public class Teste {
    public static void main(String[] args) {
        File f = new File("template/divrow.json");
        System.out.println(f.canRead());
    }
}
