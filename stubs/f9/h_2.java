package f9;

/**
 * Stand-in for kotlinx.coroutines internals: what a task runs in; a() is called once after the
 * task. b is the context of a task that does not block, with nothing to do after it.
 */
public interface h_2 {
    h_2 b = () -> {
    };

    void a();
}
