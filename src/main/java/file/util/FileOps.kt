package file.util

/** Base of the file helpers (R8 merged their static helpers onto subclasses); it has no members. */
abstract class FileOps
