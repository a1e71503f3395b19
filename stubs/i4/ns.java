package i4;

import j3.l3_2;

/**
 * Stand-in for Google Mobile Ads: native ad options, kept as given; f is the video options.
 */
public final class ns {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final l3_2 f;
    public final boolean g;
    public final int h;

    public ns(int a, boolean b, int c, boolean d, int e, l3_2 f, boolean g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
