package c9;

/**
 * Stand-in for kotlinx.coroutines internals: an undispatched completion (see a6.h0).
 */
public final class a1_2 {
}
