/*
 * Holds one shared default CommonUtils instance, created when the interface is initialized.
 */
package http2.tasks;

import org.jetbrains.annotations.NotNull;

import app.metrics.encoding.CommonUtils;

public interface Constants {
   @NotNull
   CommonUtils DEFAULT = new CommonUtils();
}
