package cardlimitsettings;

/**
 * Listed by the singleton component; no screen in the tree casts its component to it, so it
 * declares no inject method.
 */
public interface CardLimitChangeInjector {
}
