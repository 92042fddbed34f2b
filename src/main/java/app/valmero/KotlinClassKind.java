package app.valmero;

/**
 * What a session's class is, as its header tells.
 */
public interface KotlinClassKind {
}
