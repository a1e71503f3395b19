package c9;

/**
 * Stand-in for kotlinx.coroutines internals: the dispatcher that runs a task where it is resumed;
 * r is its one instance.
 */
public final class z0_2 {
    public static final z0_2 r = new z0_2();

    private z0_2() {
    }
}
