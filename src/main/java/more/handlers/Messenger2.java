/*
 * Lists the supported messengers, each paired with the drawable resource id of its 32-size icon.
 */
package more.handlers;

import ua.dorraren.mobile.app.pbu.R;

public enum Messenger2 {
    VIBER(R.drawable.ic_viber_32),
    TELEGRAM(R.drawable.ic_telegram_32);

    private final int icon;

    Messenger2(int icon) {
        this.icon = icon;
    }

    /**
     * Returns the resource id given to the constant, such as R.drawable.ic_viber_32 for VIBER.
     */
    public final int getIcon() {
        return icon;
    }
}
