package y2;

/**
 * Stand-in for the Firebase transport runtime: the stored event kept in fields.
 */
public final class b_2 extends j_2 {
    public final long id;
    public final q2.q_2 transportContext;
    public final q2.m event;

    public b_2(long id, q2.q_2 transportContext, q2.m event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final long b() {
        return id;
    }

    @Override
    public final q2.m a() {
        return event;
    }

    @Override
    public final q2.q_2 c() {
        return transportContext;
    }
}
