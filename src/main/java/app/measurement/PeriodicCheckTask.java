/*
 * Runs one of two actions chosen by taskType. Type 0 unbinds the uploader when it reports a
 * connection, logging a debug message first, and does nothing when it is not connected. Every
 * other type only logs a warning.
 */
package app.measurement;

import strings.StringDecoder;

public final class PeriodicCheckTask extends BaseTask {

  public final int taskType;
  public final AppMeasurementUploader owner;

  public PeriodicCheckTask(
      AppMeasurementUploader uploader, AppComponents components, int i) {
    super(components);
    taskType = i;
    owner = uploader;
  }

  @Override
  public final void run() {

    int i = taskType;
    AppMeasurementUploader uploader = owner;
    switch (i) {
      case 0:
        uploader.checkInitialized();
        if (uploader.isConnected()) {
          Logger2 logger = ((MeasurementManager) uploader.manager).logger;
          MeasurementManager.ensureInitialized(logger);
          String msg = StringDecoder.decode(26970);
          logger.debugLog.log(msg);
          uploader.unbindFromService();
        }
        break;
      // No other type has an action, so any such value reaches only this warning.
      default:
        Logger2 logger = ((MeasurementManager) uploader.manager).logger;
        MeasurementManager.ensureInitialized(logger);
        String msg = StringDecoder.decode(26971);
        logger.warningLog.log(msg);
        break;
    }
  }
}
