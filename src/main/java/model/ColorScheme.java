/*
 * An immutable pair of colours with an id and a name derived from them. For example, "#112233" and
 * "#445566" give the id "#112233#445566" and the name "#112233 - #445566".
 */
package model;

/**
 * One bubble colour: a gradient from startColor to endColor, given as "#RRGGBB" strings.
 */
public final class ColorScheme {
    public final String startColor;
    public final String endColor;
    public final String id;
    public final String name;

    public ColorScheme(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        // Two schemes built from the same pair share an id.
        this.id = startColor + endColor;
        this.name = startColor + " - " + endColor;
    }
}
