/*
 * Coordinates requests in two unrelated setups that share one class. Built from an o1_2 source, it
 * maps a type name to a mode in state and, for most modes, builds a fragment into requestQueue.
 * Built through getInstance, it is a process-wide singleton holding the application context, a
 * one-thread scheduled executor and a MessengerQueueClient that enqueue feeds. Fields are typed
 * Object, and each constructor stores different kinds in them.
 */
package app.messaging.ipc;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.k1_2;
import com.google.android.gms.internal.firebase_auth_api.o1_2;
import com.google.android.gms.tasks.Task;

import app.auth.CredentialConverter;
import app.auth.MultiFactorFragment;
import app.auth.StringArgFragment;

import threads.NamedThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class RequestManager {

  public final Object appContext;
  public final Object executor;
  public int state;
  public Object requestQueue;

  public static RequestManager instance;

    public RequestManager(o1_2 source) {
        String alternate = source.b;
        // Prefers source.b and falls back to source.a; the XOR with 1 just tests alternate ==
        // null.
        this.appContext = (((alternate != null ? 1 : 0) ^ 1) != 0) ? source.a : alternate;
        this.executor = source.a;
        String typeName = source.c;
        androidx.fragment.app.s_2 fragment = null;
        int mode = 3;
        if (((typeName != null ? 1 : 0) ^ 1) != 0) {
            this.state = 3;
            this.requestQueue = null;
            return;
        }
        int typeIndex = -1;
        // Matches by hashCode, then confirms with equals; an unknown name, or one that only shares
        // a hash, leaves typeIndex at -1.
        switch (typeName.hashCode()) {
            case -1874510116:
                if (typeName.equals(strings.StringDecoder.decode(24475))) {
                    typeIndex = 5;
                    break;
                }
                break;
            case -1452371317:
                if (typeName.equals(strings.StringDecoder.decode(24474))) {
                    typeIndex = 0;
                    break;
                }
                break;
            case -1341836234:
                if (typeName.equals(strings.StringDecoder.decode(24473))) {
                    typeIndex = 1;
                    break;
                }
                break;
            case -1099157829:
                if (typeName.equals(strings.StringDecoder.decode(24472))) {
                    typeIndex = 3;
                    break;
                }
                break;
            case 870738373:
                if (typeName.equals(strings.StringDecoder.decode(24471))) {
                    typeIndex = 2;
                    break;
                }
                break;
            case 970484929:
                if (typeName.equals(strings.StringDecoder.decode(24470))) {
                    typeIndex = 4;
                    break;
                }
                break;
        }
        // Maps typeIndex 0→0, 1→1, 2→4, 3→5, 4→2, 5→6 and -1→3. For 4, the earlier tests fail and
        // the != 4 test is false, so mode becomes 2.
        if (typeIndex == 0) {
            mode = 0;
        } else if (typeIndex == 1) {
            mode = 1;
        } else if (typeIndex == 2) {
            mode = 4;
        } else if (typeIndex == 3) {
            mode = 5;
        } else if (typeIndex != 4) {
            mode = typeIndex != 5 ? 3 : 6;
        } else {
            mode = 2;
        }
        this.state = mode;
        // Modes 3 and 4 keep no fragment. Otherwise the first non-null of d, b, a picks the
        // fragment; with all three null, requestQueue stays null.
        if (mode != 4 && mode != 3) {
            k1_2 multiFactorData = source.d;
            if (multiFactorData != null) {
                fragment = new MultiFactorFragment(source.a, CredentialConverter.toMultiFactorInfo(multiFactorData));
            } else if (source.b != null) {
                fragment = new MultiFactorFragment(source.b, source.a);
            } else if (source.a != null) {
                fragment = new StringArgFragment(source.a);
            }
            this.requestQueue = fragment;
            return;
        }
        this.requestQueue = null;
    }

  /**
   * Keeps the application context rather than the caller's, so an Activity passed in is not
   * retained.
   */
  public RequestManager(Context context, ScheduledExecutorService scheduledExecutorService) {
    this.requestQueue = new MessengerQueueClient(this);
    this.state = 1;
    this.executor = scheduledExecutorService;
    this.appContext = context.getApplicationContext();
  }

  /**
   * Creates the singleton on first call; the unconfigurable wrapper stops callers from reshaping
   * the one-thread pool by casting.
   */
  public static synchronized RequestManager getInstance(Context context) {
    RequestManager instance;
    synchronized (RequestManager.class) {
      if (RequestManager.instance == null) {
        RequestManager.instance =
            new RequestManager(
                context,
                Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory(strings.StringDecoder.decode(24476)))));
      }
      instance = RequestManager.instance;
    }
    return instance;
  }

  public final synchronized Task enqueue(ResultRequest ackRequest) {
    if (Log.isLoggable(strings.StringDecoder.decode(24477), 3)) {
      String requestString = String.valueOf(ackRequest);
      Log.d(
          strings.StringDecoder.decode(24479),
          new StringBuilder(9 + requestString.length())
              .append(strings.StringDecoder.decode(24478))
              .append(requestString)
              .toString());
    }
    // A client that refuses the request is replaced by a fresh one bound to this manager, which
    // gets the same request; the returned task completes when the request's completion source
    // does.
    if (!((MessengerQueueClient) requestQueue).enqueue(ackRequest)) {
      requestQueue = new MessengerQueueClient(this);
      ((MessengerQueueClient) requestQueue).enqueue(ackRequest);
    }
    return ackRequest.taskSource.getTask();
  }
}
