package state;

/**
 * The shared state object that BundleHelper (and the R8-merged CommonUtils) hold a static slot
 * for; nothing reads a member of it.
 */
public class SharedState {
}
