/*
 * Holds a keyset manager, built once in the constructor from a preferences name and a second name,
 * both derived from keysetName. The manager is used to decode Base64 input and to export the
 * keyset as Base64. If construction fails, the error is logged and keysetManager stays null;
 * decrypt and encrypt then log and return null. getInstance caches one instance and replaces it
 * whenever a different name is requested.
 */
package app.auth;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.b1_2;
import com.google.android.gms.internal.firebase_auth_api.c7_2;
import com.google.android.gms.internal.firebase_auth_api.db_2;
import com.google.android.gms.internal.firebase_auth_api.o7_2;
import com.google.android.gms.internal.firebase_auth_api.sb_2;
import com.google.android.gms.internal.firebase_auth_api.tb_2;
import com.google.android.gms.internal.firebase_auth_api.za_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public final class SecureTokenStore
{
    /**
     * Only one instance is cached; requesting another name drops the previous one.
     */
    public static SecureTokenStore instance;
    
    public final String keysetName;
    
    public final tb_2 keysetManager;
    
    public SecureTokenStore(Context context, String keysetName)
    {
        this.keysetName = keysetName;
        
        tb_2 loadedManager;
        try
        {
            // za_2.a() runs before the builder is created, inside the try, so its checked failures
            // are caught below.
            za_2.a();
            sb_2 builder = new sb_2();
            
            String prefsFilename = String.format(strings.StringDecoder.decode(6400), keysetName);
            // The preferences file name comes from a format template filled in with keysetName.
            builder.b(context, prefsFilename);
            
            builder.a(db_2.a);
            
            String secureToken = String.format(strings.StringDecoder.decode(6401), keysetName);
            String prefix = strings.StringDecoder.decode(6402);
            // IllegalArgumentException is neither a GeneralSecurityException nor an IOException,
            // so a bad prefix escapes the constructor and getInstance instead of leaving a null
            // manager.
            if (!secureToken.startsWith(prefix))
            {
                throw new IllegalArgumentException(strings.StringDecoder.decode(6403));
            }
            builder.d = secureToken;
            
            // A checked failure here is logged below, and the instance is kept with a null manager
            // rather than thrown away.
            loadedManager = builder.d();
        } catch (GeneralSecurityException e)
        {
            String msg = String.valueOf(e.getMessage());
            String logMsg = strings.StringDecoder.decode(6404).concat(msg);
            Log.e(strings.StringDecoder.decode(6405), logMsg);
            loadedManager = null;
        } catch (IOException e3)
        {
            String msg = String.valueOf(e3.getMessage());
            String logMsg = strings.StringDecoder.decode(6404).concat(msg);
            Log.e(strings.StringDecoder.decode(6405), logMsg);
            loadedManager = null;
        }
        this.keysetManager = loadedManager;
    }
    
    public static SecureTokenStore getInstance(Context context, String keysetName)
    {
        SecureTokenStore s;
        // The cache is reused when the names are the same reference or equal. For example, "a"
        // then "a" returns the cached store; "a" then "b" builds a new one; two nulls match; a
        // null name against a non-null one does not.
        SecureTokenStore lastInstance = instance;
        if (lastInstance != null)
        {
            String previousKeyset = lastInstance.keysetName;
            boolean match = true;
            if (previousKeyset != keysetName)
            {
                boolean partialMatch = false;
                if (previousKeyset != null)
                {
                    boolean strictMatch = previousKeyset.equals(keysetName);
                    if (strictMatch)
                    {
                        partialMatch = true;
                    }
                }
                match = partialMatch;
            }
            if (match)
            {
                // On a cache hit the context argument is ignored.
                s = instance;
                return s;
            }
        }
        instance = new SecureTokenStore(context, keysetName);
        s = instance;
        return s;
    }
    
    public final String decrypt(String encryptedToken)
    {
        tb_2 manager = this.keysetManager;
        // Without a manager, every call logs and returns null.
        if (manager != null)
        {
            try
            {
                synchronized (manager)
                {
                    tb_2 manager2 = keysetManager;
                    o7_2 keyset;
                    synchronized (manager2)
                    {
                        // The current keyset is read from the manager's field b while holding the
                        // manager's monitor.
                        keyset = manager2.b.a();
                    }
                    c7_2 primitive = (c7_2) keyset.c();
                    
                    int flags = 8;
                    // Flag 8 is Base64.URL_SAFE, the same flag encrypt uses; malformed input makes
                    // Base64.decode throw IllegalArgumentException, which is not caught here.
                    byte[] cipherBytes = Base64.decode(encryptedToken, flags);
                    
                    // The decoded bytes go through the primitive's zza, and the result is turned
                    // into a String with the charset named by the decoded constant.
                    byte[] plainBytes = primitive.zza(cipherBytes);
                    String charset = strings.StringDecoder.decode(6406);
                    String plaintext = new String(plainBytes, charset);
                    return plaintext;
                }
            } catch (GeneralSecurityException e)
            {
                String errMsg = String.valueOf(e.getMessage());
                String fullMsg = strings.StringDecoder.decode(6407).concat(errMsg);
                Log.e(strings.StringDecoder.decode(6408), fullMsg);
                return null;
            } catch (UnsupportedEncodingException e2)
            {
                String errMsg = String.valueOf(e2.getMessage());
                String fullMsg = strings.StringDecoder.decode(6407).concat(errMsg);
                Log.e(strings.StringDecoder.decode(6408), fullMsg);
                return null;
            }
        }
        Log.e(strings.StringDecoder.decode(6409), strings.StringDecoder.decode(6410));
        return null;
    }
    
    public final String encrypt()
    {
        // Same null-manager rule as decrypt: log and return null.
        if (keysetManager == null)
        {
            Log.e(strings.StringDecoder.decode(6411), strings.StringDecoder.decode(6412));
            return null;
        }
        
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The keyset is written through b1_2 into an in-memory stream, so nothing touches disk
        // here.
        b1_2 t = new b1_2(outputStream);
        try
        {
            synchronized (keysetManager)
            {
                tb_2 manager = keysetManager;
                o7_2 keyset;
                synchronized (manager)
                {
                    keyset = manager.b.a();
                }
                // keyset.b() writes itself to t while the manager's monitor is held.
                keyset.b().e(t);
            }
        } catch (GeneralSecurityException e)
        {
            String errMsg = String.valueOf(e.getMessage());
            String fullMsg = strings.StringDecoder.decode(6413).concat(errMsg);
            Log.e(strings.StringDecoder.decode(6414), fullMsg);
            return null;
        } catch (IOException e2)
        {
            String errMsg = String.valueOf(e2.getMessage());
            String fullMsg = strings.StringDecoder.decode(6413).concat(errMsg);
            Log.e(strings.StringDecoder.decode(6414), fullMsg);
            return null;
        }
        // Reached only if the write succeeded; the bytes are Base64-encoded with flag 8 to match
        // decrypt.
        byte[] encryptedBytes = outputStream.toByteArray();
        return Base64.encodeToString(encryptedBytes, 8);
    }
}
