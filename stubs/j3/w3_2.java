package j3;

/**
 * Stand-in for Google Mobile Ads: the format an ad manager is made for.
 */
public final class w3_2 {
    public final String format;

    public w3_2(String format) {
        this.format = format;
    }

    /** The app-open format. */
    public static w3_2 y() {
        return new w3_2("app_open");
    }
}
