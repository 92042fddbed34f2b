/*
 * Loads classes from its own path before asking the parent, except names with either of two fixed
 * prefixes, which go to the parent first.
 */
package app.loader;

import dalvik.system.PathClassLoader;

import strings.StringDecoder;

public final class ChildFirstClassLoader extends PathClassLoader {

  public ChildFirstClassLoader(ClassLoader parent, String path) {
    // PathClassLoader takes the path first and the parent second, the reverse of this
    // constructor's order.
    super(path, parent);
  }

  @Override
  public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    if (name.startsWith(StringDecoder.decode(9943)) || name.startsWith(StringDecoder.decode(9944))) {
      return super.loadClass(name, resolve);
    }
    try {
      // findClass searches only this loader's path; when it fails, normal parent delegation is the
      // fallback.
      return findClass(name);
    } catch (ClassNotFoundException e) {
      return super.loadClass(name, resolve);
    }
  }
}
