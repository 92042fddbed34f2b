/*
 * Two SharedPreferences helpers. clearAll stages removal of every current key on one editor and
 * applies it. getPrefs opens a private preferences file whose name comes from a format template
 * filled in with keyName.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Set;

public final class PrefsUtil
{
    public static final PrefsUtil INSTANCE = new PrefsUtil();
    
    public static void clearAll(SharedPreferences sharedPreferences)
    {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Removals are staged on the editor rather than on this key set, so the loop does not
        // change the collection it is walking.
        Set entrySet = sharedPreferences.getAll().keySet();
        
        Iterator iterator = entrySet.iterator();
        while (iterator.hasNext())
        {
            Object key = iterator.next();
            String keyString = (String) key;
            editor.remove(keyString);
        }
        // apply updates memory at once and writes to disk in the background; it reports no
        // failure.
        editor.apply();
    }
    
    public static final SharedPreferences getPrefs(Context context, String keyName)
    {
        String template = strings.StringDecoder.decode(3331);
        Object[] args = new Object[]
        {keyName};
        String formatted = String.format(template, args);
        // Mode 0 is Context.MODE_PRIVATE; two calls with the same keyName open the same file.
        SharedPreferences result = context.getSharedPreferences(formatted, 0);
        return result;
    }
}
