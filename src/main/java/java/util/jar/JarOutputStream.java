package java.util.jar;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The {@code JarOutputStream} class is used to write the contents
 * of a JAR file to any output stream. It extends the class
 * {@code java.util.zip.ZipOutputStream} with support
 * for writing an optional {@code Manifest} entry. The
 * {@code Manifest} can be used to specify meta-information about
 * the JAR file and its entries.
 *
 * @see     Manifest
 * @see     java.util.zip.ZipOutputStream
 * @see     java.util.zip.ZipEntry
 */
public
class JarOutputStream extends ZipOutputStream {
    /**
     * Creates a new {@code JarOutputStream} with the specified
     * {@code OutputStream} and no {@code Manifest}.
     *
     * @param out the actual {@code OutputStream}
     * @exception IOException If an I/O error has occurred
     */
    public JarOutputStream(OutputStream out) throws IOException {
        this(out, null);
    }

    /**
     * Creates a new {@code JarOutputStream} with the specified
     * {@code OutputStream} and {@code Manifest}.
     *
     * @param out the actual {@code OutputStream}
     * @param man the optional {@code Manifest}
     * @exception IOException If an I/O error has occurred
     */
    public JarOutputStream(OutputStream out, Manifest man) throws IOException {
        super(out);
        // When a manifest is given, it is written during construction, so it becomes the first
        // entry in the stream, ahead of any entry the caller adds.
        if (man != null) {
            writeManifest(man);
        }
    }

    /*
     * Writes a manifest to a newly opened JAR entry.
     */
    private void writeManifest(Manifest manifest) throws IOException{
        JarEntry entry = new JarEntry(JarFile.MANIFEST_NAME);
        putNextEntry(entry);
        // The manifest is written through this stream, so its bytes go into the entry just opened.
        manifest.write(this);
        // Closing here ends the entry before the constructor returns.
        closeEntry();
    }

    /**
     * Creates a new JAR entry in the JAR output stream.
     *
     * @param ze the ZIP/JAR entry to be written
     * @exception IOException if an I/O error has occurred
     */
    public void putNextEntry(ZipEntry ze) throws IOException {
        super.putNextEntry(ze);
    }
}
