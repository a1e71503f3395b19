package y2;

/**
 * Stand-in for the Firebase transport runtime: a stored event, with its row id b(), the event a()
 * and its transport context c().
 */
public abstract class j_2 {
    public abstract long b();

    public abstract q2.m a();

    public abstract q2.q_2 c();
}
