/*
 * Abstract Holder subclass that only passes its item view up to Holder.
 */
package app.typing;

public abstract class BaseHolder extends Holder {
    public BaseHolder(Object itemView) {
        super(itemView);
    }
}
