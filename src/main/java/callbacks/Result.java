package callbacks;

/** The result handed to {@link Callbacks.Callback#onResult}; callers read nothing from it. */
public class Result<T> {
}
