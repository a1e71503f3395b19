package e8;

/**
 * Stand-in for Firebase Performance: a performance session, named by its id.
 */
public final class k_2 {
    public final String id;

    public k_2(String id) {
        this.id = id;
    }
}
