/*
 * Checks that JarOutputStream round-trips two entries, with and without a manifest: write stores
 * each fixed name as its own content and closes the stream, then readBack checks names, bytes and
 * order through JarInputStream and returns its manifest.
 */
import static org.junit.Assert.*;

import java.io.*;
import java.util.jar.*;
import java.util.zip.ZipInputStream;
import org.junit.Test;

public class JarOutputStreamTest {
    private static final String[] NAMES = {"a.txt", "b/c.txt"};

    private static byte[] write(JarOutputStream out, ByteArrayOutputStream bytes) throws IOException {
        for (String name : NAMES) {
            out.putNextEntry(new JarEntry(name));
            out.write(name.getBytes());
            out.closeEntry();
        }
        // Closing before toByteArray is needed, since the zip central directory is only written on
        // close.
        out.close();
        return bytes.toByteArray();
    }

    private static Manifest readBack(byte[] jar) throws IOException {
        JarInputStream in = new JarInputStream(new ByteArrayInputStream(jar));
        for (String name : NAMES) {
            assertEquals(name, in.getNextJarEntry().getName());
            assertArrayEquals(name.getBytes(), in.readAllBytes());
        }
        assertNull(in.getNextJarEntry());
        return in.getManifest();
    }

    @Test
    public void writesJarWithoutManifest() throws IOException {
        // Requires the class to be found as a plain file on the class path, failing when it is
        // loaded from a jar or runtime image.
        assertEquals("file", JarOutputStream.class.getResource("JarOutputStream.class").getProtocol());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        assertNull(readBack(write(new JarOutputStream(bytes), bytes)));
    }

    @Test
    public void writesManifestAsFirstEntry() throws IOException {
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.MAIN_CLASS, "Hello");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] jar = write(new JarOutputStream(bytes, manifest), bytes);
        assertEquals(manifest.getMainAttributes(), readBack(jar).getMainAttributes());
        // JarInputStream hides the manifest entry, so a plain ZipInputStream shows that it comes
        // first.
        assertEquals(JarFile.MANIFEST_NAME, new ZipInputStream(new ByteArrayInputStream(jar)).getNextEntry().getName());
    }
}
