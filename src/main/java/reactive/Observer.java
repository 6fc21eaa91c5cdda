/*
 * Declares the callbacks a consumer implements to receive a subscription handle, values, errors
 * and completion.
 */
package reactive;

public interface Observer<T> {
    void onSubscribe(Disposable d);
    void onNext(T value);
    void onError(Throwable err);
    void onComplete();
}
