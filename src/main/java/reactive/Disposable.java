/*
 * Declares no methods, so as shown it serves only as a marker type.
 */
package reactive;

public interface Disposable {
}
