package androidx.fragment.app;

/**
 * The empty abstract base that R8 merged unrelated classes onto (repositories, holders, small
 * value objects). Not androidx's Fragment; it has no members.
 */
public abstract class s_2 {
}
