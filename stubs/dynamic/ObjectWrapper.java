package dynamic;

/**
 * Stand-in for Play services' dynamic loading: an object wrapped to cross to a remote service.
 */
public final class ObjectWrapper<T> {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }
}
