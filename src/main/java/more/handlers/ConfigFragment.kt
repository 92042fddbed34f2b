/*
 * Gives a fragment subclass of s_2 a public EncryptedPreferences config property; its body is
 * empty.
 */
package more.handlers

import app.security.EncryptedPreferences

class ConfigFragment(val config: EncryptedPreferences) : androidx.fragment.app.s_2() {

}
