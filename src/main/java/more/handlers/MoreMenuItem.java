/*
 * Names the nine entries of the More menu, covering settings, language, biometric login, app info,
 * password change, call center, messengers, map and cashback.
 */
package more.handlers;

public enum MoreMenuItem {
    SETTINGS,
    LOCALE_APP,
    BIOMETRIC_LOGIN,
    APP_INFO,
    PASS_CHANGE,
    CALL_CENTER,
    MESSENGERS,
    MAP,
    CASH_BACK
}
