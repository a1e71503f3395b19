package e8;

/**
 * Stand-in for Firebase Performance: the app state a trace covers.
 */
public enum d_2 {
    FOREGROUND_BACKGROUND
}
