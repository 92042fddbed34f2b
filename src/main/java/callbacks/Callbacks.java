/*
 * Declares a single-method callback that receives a Result of type T.
 */
package callbacks;

public interface Callbacks<T> {

  interface Callback<T> {
    void onResult(Result<T> result);
  }
}
