package n2;

/**
 * Stand-in for the Firebase transport runtime: the name of a payload's encoding.
 */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
