/*
 * Fragment that keeps the Bundle given to its constructor and reads one string entry from it under
 * a decoded key.
 */
package auth.credential;

import android.os.Bundle;

import strings.StringDecoder;

public final class ArgumentsFragment extends androidx.fragment.app.s_2 {

    public final Bundle bundle;

    public ArgumentsFragment(Bundle bundle) {
        this.bundle = bundle;
    }

    public final String getStringArg() {
        return bundle.getString(StringDecoder.decode(27602));
    }
}
