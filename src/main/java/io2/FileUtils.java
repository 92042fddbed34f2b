/*
 * Holds the charset that LineReader requires, and a helper that empties a directory tree
 * depth-first.
 */
package io2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import strings.StringDecoder;

public final class FileUtils {
    public static final Charset CHARSET;

    static {
        Charset forName = Charset.forName(StringDecoder.decode(4056));
        CHARSET = forName;
        Charset.forName(StringDecoder.decode(4057));
    }

    // Recursively deletes everything inside the directory
    public static void deleteContents(File file) throws IOException {
        // listFiles returns null when the path is not a readable directory, and that case ends in
        // an IOException.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                // Subdirectories are emptied before their own delete, since a non-empty directory
                // cannot be deleted. Deletion stops at the first failure, and the given directory
                // itself is kept.
                if (file2.isDirectory()) {
                    deleteContents(file2);
                }
                if (!file2.delete()) {
                    throw new IOException(StringDecoder.decode(4058) + file2);
                }
            }
            return;
        }
        throw new IOException(StringDecoder.decode(4059) + file);
    }
}
