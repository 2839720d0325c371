/*
 * Builds a jar from command-line arguments: a manifest naming the main class goes to the
 * JarOutputStream constructor, then each remaining file is copied in whole.
 */
import java.io.*;
import java.nio.file.*;
import java.util.jar.*;

/** MakeJar OUT.jar MAIN-CLASS FILE...: writes OUT.jar with a manifest naming MAIN-CLASS, and each FILE. */
public class MakeJar {
    public static void main(String[] args) throws IOException {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, args[1]);
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(args[0]), manifest)) {
            for (int i = 2; i < args.length; i++) {
                // The entry name is the argument exactly as given, so relative paths keep their
                // directories.
                out.putNextEntry(new JarEntry(args[i]));
                out.write(Files.readAllBytes(Path.of(args[i])));
                out.closeEntry();
            }
        }
    }
}
