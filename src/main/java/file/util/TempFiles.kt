/*
 * Creates a temporary file through java.nio Files, inside dir when one is given and otherwise in
 * the default temporary directory, passing the prefix, suffix and attributes through; an
 * IOException is passed on to the caller.
 */
package file.util

import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.attribute.FileAttribute

open class TempFiles : FileOps() {


    companion object {

    @JvmStatic
    @Throws(IOException::class)
    fun createTempFileIn(
        dir: Path?,
        prefix: String?,
        suffix: String?,
        vararg attrs: FileAttribute<*>?
    ): Path = if (dir != null) {
        Files.createTempFile(
            dir,
            prefix,
            suffix,
            *attrs
        )
    } else {
        Files.createTempFile(prefix, suffix, *attrs)
    }

}
}
