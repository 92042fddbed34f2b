/*
 * Converts credentials into zzaec request objects and k1_2 entries into MultiFactorInfo. toRequest
 * tests the credential's runtime class against a fixed list of credential types in order. It fills
 * different constructor slots for each type and always puts tenantId sixth. toMultiFactorInfoList
 * maps each entry through toMultiFactorInfo and drops the nulls.
 */
package app.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.k1_2;
import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.zzau;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CredentialConverter
{
    @NonNull
    public static zzaec toRequest(AuthCredential credential, String tenantId)
    {
        // A null credential throws here, before any class test.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(credential);
        
        // isAssignableFrom also accepts subclasses; if a class matched two of these tests, the
        // first test in this order would win.
        if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass()))
        {
            GoogleAuthCredential cred = (GoogleAuthCredential) credential;
            // Google fills the first two slots from a and b, with a fixed provider string third.
            return new zzaec(cred.a, cred.b, strings.StringDecoder.decode(4596), null, null, tenantId, null, null);
        }
        
        if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass()))
        {
            FacebookAuthCredential cred = (FacebookAuthCredential) credential;
            // Facebook and GitHub (below) fill only the second slot besides the provider string
            // and tenant.
            return new zzaec(null, cred.a, strings.StringDecoder.decode(4597), null, null, tenantId, null, null);
        }
        
        if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass()))
        {
            TwitterAuthCredential cred = (TwitterAuthCredential) credential;
            // Twitter is the only case besides zze that fills the fourth slot, here from b.
            return new zzaec(null, cred.a, strings.StringDecoder.decode(4598), cred.b, null, tenantId, null, null);
        }
        
        if (GithubAuthCredential.class.isAssignableFrom(credential.getClass()))
        {
            GithubAuthCredential cred = (GithubAuthCredential) credential;
            return new zzaec(null, cred.a, strings.StringDecoder.decode(4599), null, null, tenantId, null, null);
        }
        
        if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass()))
        {
            PlayGamesAuthCredential cred = (PlayGamesAuthCredential) credential;
            // Play Games fills the fifth slot, which no other branch sets.
            return new zzaec(null, null, strings.StringDecoder.decode(4600), null, cred.a, tenantId, null, null);
        }
        
        if (zze.class.isAssignableFrom(credential.getClass()))
        {
            zze cred = (zze) credential;
            // A zze may already carry a built request in d; it is returned unchanged, so the
            // tenantId argument has no effect on that path.
            zzaec existing = cred.d;
            if (existing == null)
            {
                // Otherwise the zze's own fields are mapped, and the provider string comes from
                // its field a rather than a constant.
                return new zzaec(cred.b, cred.c, cred.a, cred.t, null, tenantId, cred.e, cred.u);
            } else
            {
                return existing;
            }
        }
        
        // Any credential type not listed above ends here with IllegalArgumentException.
        throw new IllegalArgumentException(strings.StringDecoder.decode(4601));
    }
    
    public static MultiFactorInfo toMultiFactorInfo(k1_2 info)
    {
        MultiFactorInfo result = null;
        
        if (info == null)
        {
            return null;
        } else if (!TextUtils.isEmpty(info.a))
        {
            String factorId = info.b;
            String displayName = info.c;
            long timestamp = info.d;
            String phoneNumber = info.a;
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(phoneNumber);
            result = new PhoneMultiFactorInfo(timestamp, factorId, displayName, phoneNumber);
        } else if (info.e != null)
        {
            String factorId = info.b;
            String displayName = info.c;
            long timestamp = info.d;
            // A non-phone factor is built from the same three fields plus e.
            result = new zzau(factorId, displayName, timestamp, info.e);
        }
        return result;
    }
    
    public static ArrayList toMultiFactorInfoList(List infoList)
    {
        // A null or empty input gives a new empty list, so callers never receive null.
        if (infoList == null || infoList.isEmpty())
        {
            return new ArrayList();
        }
        ArrayList resultList = new ArrayList();
        Iterator it = infoList.iterator();
        while (it.hasNext())
        {
            k1_2 info = (k1_2) it.next();
            MultiFactorInfo factorInfo = toMultiFactorInfo(info);
            // Null results, such as entries with neither a phone number nor e, are skipped, so the
            // output can be shorter than the input.
            if (factorInfo != null)
            {
                resultList.add(factorInfo);
            }
        }
        return resultList;
    }
}
