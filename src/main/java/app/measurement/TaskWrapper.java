/*
 * A Runnable that does one of two jobs depending on which constructor built it, reusing five
 * Object fields for different roles. Mode 0 asks the uploader's MeasurementService for user
 * properties with an origin, converts them to Bundles, and sends a possibly empty list back
 * through the u0_2 callback in a finally block. Mode 1 runs a Callable for a BaseTask under a
 * CancellationToken and initializes the task on first use. It then completes a
 * TaskCompletionSource with the result or exception, or cancels the token source when cancellation
 * was requested.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.internal.Preconditions;
import strings.StringDecoder;
import task.BaseTask;
import taskerror.TaskException;
import taskimpl.TaskImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskWrapper implements Runnable {
	public final Object holder;
	public final Object secondary;
	public final Object control;
	public final Object callback;
	public final Object subject;
	public final int mode;

	/**
	 * In mode 0, subject holds the first string, secondary the second, control the zzq, callback
	 * the u0_2 and holder the uploader. run() casts the fields back by these positions.
	 */
	public TaskWrapper(AppMeasurementUploader appMeasurementUploader, String string, String str2, zzq requestInfo, com.google.android.gms.internal.measurement.u0_2 iInterface) {
		this.mode = 0;

		this.holder = appMeasurementUploader;

		this.subject = string;

		this.secondary = str2;
		this.control = requestInfo;
		this.callback = (Object) iInterface;
	}

	/**
	 * In mode 1 the same fields hold different types, so each field's meaning depends on mode, and
	 * a cast with the wrong mode would throw ClassCastException.
	 */
	public TaskWrapper(BaseTask task, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource) {
		this.mode = 1;
		this.subject = task;
		this.secondary = cancellationToken;
		this.control = (Object) cancellationTokenSource;
		this.callback = (Object) callable;
		this.holder = (Object) taskCompletionSource;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				final Object object = this.control;
				final String string = (String) this.secondary;
				final String string2 = (String) this.subject;
				final com.google.android.gms.internal.measurement.u0_2 iInterface = (com.google.android.gms.internal.measurement.u0_2) this.callback;
				final AppMeasurementUploader appMeasurementUploader = (AppMeasurementUploader) this.holder;
				// The list starts empty so that the finally block sends an empty list when the
				// connection is missing or the call throws.
				ArrayList arrayList = new ArrayList<>();
				try {
					MeasurementService meas = appMeasurementUploader.serviceClient;
					if (meas == null) {
						LoggerService3 logger = ((AppMeasurementService) appMeasurementUploader.service).logger;
						AppMeasurementService.ensureActive(logger);
						logger.error.logValues(string2, string, StringDecoder.decode(24078));
					} else {
						Preconditions.checkNotNull((zzq) object);
						arrayList = ParamValidator.toConditionalPropertyBundles(meas.getUserPropertiesWithOrigin(string2, string,
								(zzq) object));
						appMeasurementUploader.scheduleUpload();
					}
				} catch (RemoteException remoteException) {
					LoggerService3 logger = ((AppMeasurementService) appMeasurementUploader.service).logger;
					AppMeasurementService.ensureActive(logger);
					logger.error.logFormatted(StringDecoder.decode(24079), string2, string, (Object) remoteException);
				} finally {
					// The callback is answered in finally, which runs on every path through the
					// try, including after a RemoteException.
					ParamValidator validator = ((AppMeasurementService) appMeasurementUploader.service).validator;
					AppMeasurementService.ensureInitialized(validator);
					validator.sendParcelableList(iInterface, arrayList);
				}
				return;
			}
			default: {
				BaseTask task2 = (BaseTask) this.subject;
				CancellationToken cancellationToken = (CancellationToken) this.secondary;
				CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) this.control;
				Callable callable = (Callable) this.callback;
				TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.holder;
				// Cancellation is checked before setup, after setup and after the call. Whenever
				// it is found, the source is cancelled instead of a result being set.
				if (!(cancellationToken.isCancellationRequested())) {
					try {
						Object callableResult;
						try {
							// Sets the task up once before its first call.
							if (!task2.initialized.get()) {
								final TaskImpl taskImpl = (TaskImpl) task2;
								// The handle is created inside the TaskImpl's monitor, and
								// initialized is set only after create() returns, so a failing
								// create() leaves it false for the next run.
								synchronized (taskImpl) {
									taskImpl.handle = taskImpl.source.create();
								}
								task2.initialized.set(true);
							}
							if ((cancellationToken.isCancellationRequested())) {
								cancellationTokenSource.cancel();
								return;
							}
							callableResult = callable.call();

						} catch (RuntimeException tryReason) {
							// A RuntimeException from setup or the callable is wrapped in
							// TaskException. A checked exception from call() goes directly to the
							// outer catch.
							throw new TaskException(StringDecoder.decode(24080), tryReason);
						}
						if ((cancellationToken.isCancellationRequested())) {
							cancellationTokenSource.cancel();
							return;
						}
						taskCompletionSource.setResult(callableResult);
						return;

					} catch (Exception callReason) {
						// A failure that happens after cancellation was requested is not reported.
						// Control falls through to cancel the source instead.
						if (!(cancellationToken.isCancellationRequested())) {
							taskCompletionSource.setException(callReason);
							return;
						}
					}
				}
				cancellationTokenSource.cancel();
				return;

			}
		}
	}
}
