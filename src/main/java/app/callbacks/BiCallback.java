/*
 * Generic two-argument callback whose accept returns nothing.
 */
package app.callbacks;

public interface BiCallback<T, U> {
    void accept(T t, U u);
}
