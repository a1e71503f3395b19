package m8;

/**
 * Stand-in for kotlinx.coroutines internals: a is the result of work that has no value.
 */
public final class e_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
