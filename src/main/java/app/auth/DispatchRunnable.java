/*
 * One Runnable class serves four jobs; the tag picks the job, and ref0 and ref1 hold its
 * arguments. Tag 0 looks up an app by name and calls a(true) on its FirebaseAuth when f is set.
 * Tag 1 passes ref1 to ref0.d. Tag 2 decrements a shared counter, releases resources at zero,
 * clears two static collections and completes a source. Any other tag runs ref1 while ref0 records
 * the running thread.
 */
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Runnable whose work is chosen by {@link #typeTag}.
 */
public final class DispatchRunnable implements Runnable
{
    
    /** The type tag. */
    public final int typeTag;
    
    /** First reference. */
    public final Object ref0;
    
    /** Second reference. */
    public final Object ref1;
    
    /**
     * Callers must pass a tag whose case casts match the types of obj and arg; a mismatch only
     * shows up as ClassCastException in run().
     */
    public DispatchRunnable(int type, Object obj, Object arg)
    {
        this.typeTag = type;
        this.ref0 = obj;
        this.ref1 = arg;
    }
    
    @Override
    public final void run()
    {
        switch (typeTag)
        {
            case 0:
            {
                String identifier = (String) ref0;
                com.google.firebase.FirebaseApp appInstance = com.google.firebase.FirebaseApp.getInstance(identifier);
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(appInstance);
                // With f null, nothing is requested and nothing is logged.
                if (firebaseAuth.f != null)
                {
                    Task task = firebaseAuth.a(true);
                    com.google.android.gms.common.logging.Logger logger = AuthExecutor.logger;
                    Object[] logArgs = new Object[0];
                    logger.e(strings.StringDecoder.decode(34767), logArgs);
                    // The failure handler gets this runnable so it can refer back to it.
                    task.addOnFailureListener(new FailureHandler(this));
                }
                return;
            }
            case 1:
            {
                eb.m_2 allowedSessionCreationCallback = (eb.m_2) ref0;
                eb.f_2 requestMetadata = (eb.f_2) ref1;
                allowedSessionCreationCallback.d(requestMetadata);
                return;
            }
            case 2:
            {
                pd.j_2 task = (pd.j_2) ref0;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) ref1;
                // The decrement is atomic. checkState throws IllegalStateException if it goes
                // below 0: a count of 1 reaches 0 and runs the release, while a count of 2 only
                // drops to 1.
                int remaining = task.b.decrementAndGet();
                com.google.android.gms.common.internal.Preconditions.checkState(remaining >= 0);
                if (remaining == 0)
                {
                    vd.f_2 released = (vd.f_2) task;
                    // zzb() and setting the static flag j happen under the object's monitor, so
                    // they are observed together.
                    synchronized (released)
                    {
                        released.g_3.zzb();
                        vd.f_2.j.set(true);
                    }
                    task.c.set(false);
                }
                // Both static collections are cleared on every tag-2 run, whether or not the count
                // reached 0.
                i8.p_2.a.clear();
                i8.z_2.a.clear();
                // The source is completed with null only after the clean-up above.
                taskCompletionSource.setResult(null);
                return;
            }
            default:
            {
                pd.m_2 requestExecutor = (pd.m_2) ref0;
                Runnable baseRequestTask = (Runnable) ref1;
                // getAndSet stores the current thread and checks that the slot was empty, so runs
                // on one requestExecutor cannot overlap.
                boolean shouldInvokeCallback = requestExecutor.d.getAndSet(Thread.currentThread()) == null;
                com.google.android.gms.common.internal.Preconditions.checkState(shouldInvokeCallback);
                try
                {
                    baseRequestTask.run();
                } catch (Throwable error)
                {
                    // On failure the slot is cleared and b() called before rethrowing, so the next
                    // run passes the check above.
                    try
                    {
                        requestExecutor.d.set(null);
                        requestExecutor.b();
                    } catch (Throwable suppressed)
                    {
                        try
                        {
                            // Reflectively invokes a Throwable method that takes a Throwable, on
                            // the original error with the clean-up failure as its argument. A
                            // reflection failure is swallowed, so the original error is still the
                            // one rethrown.
                            Throwable.class.getDeclaredMethod(strings.StringDecoder.decode(34768), new Class[]
                            {Throwable.class}).invoke(error, new Object[]
                            {suppressed});
                        } catch (Exception ignored)
                        {
                        }
                    }
                    throw error;
                }
                // The same clean-up runs after a normal completion.
                requestExecutor.d.set(null);
                requestExecutor.b();
            }
        }
    }
    
    /**
     * Tag-0 constructor: ref0 is the app name and ref1 the executor; a null or empty name throws
     * before ref0 is set.
     */
    public DispatchRunnable(AuthExecutor executor, String appName)
    {
        this.typeTag = 0;
        this.ref1 = executor;
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appName);
        this.ref0 = appName;
    }
}
