/*
 * Base for holders that keep the view they were built for.
 */
package app.typing;

/**
 * Holds the item view it is built for.
 */
public abstract class Holder {
    public final Object itemView;

    public Holder(Object itemView) {
        this.itemView = itemView;
    }
}
