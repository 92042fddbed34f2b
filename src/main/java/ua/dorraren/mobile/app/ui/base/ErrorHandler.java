/*
 * Declares an error sink with a tag getter and showError. A static helper fills in optional
 * arguments from a bit mask before forwarding to that sink.
 */
package ua.dorraren.mobile.app.ui.base;

import org.jetbrains.annotations.NotNull;

import ua.dorraren.mobile.app.data.network.model.ErrorResponse;

public interface ErrorHandler {
    @NotNull
    String getErrorTag();

    void showError(
            int type,
            @NotNull String tag,
            String message,
            ErrorResponse errorResponse);

    final class ErrorHandlerDefaults {

        /**
         * Bit 2 replaces tag with handler.getErrorTag(), bit 4 nulls message and bit 8 nulls
         * errorResponse; type is always passed through. Example: flags 6 uses the handler's tag,
         * drops message and keeps errorResponse.
         */
        public static void showError(
                ErrorHandler handler,
                int type,
                String tag,
                String message,
                ErrorResponse errorResponse,
                int flags) {
            if ((flags & 2) != 0) {
                tag = handler.getErrorTag();
            }

            if ((flags & 4) != 0) {
                message = null;
            }

            if ((flags & 8) != 0) {
                errorResponse = null;
            }

            handler.showError(type, tag, message, errorResponse);
        }
    }
}
