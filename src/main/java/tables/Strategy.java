package tables;

/**
 * The strategy a module context works by.
 */
public interface Strategy {
}
