/*
 * Anything that an Observer of T, or of a supertype of T, can subscribe to.
 */
package reactive.core;

public interface ObservableSource<T> {
	void subscribe(Observer<? super T> observer);
}
