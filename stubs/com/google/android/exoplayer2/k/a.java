// Small replacement for the video library's assertions a, written from the calls of h.a.b:
// a(boolean) checks an argument, b(boolean) checks state.
package com.google.android.exoplayer2.k;

/**
 * Checks always run here; the library's assertions run only while its assertions-enabled flag is
 * on.
 */
public final class a {

    private a() {
    }

    public static void a(boolean expression) {
        if(!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void b(boolean expression) {
        if(!expression) {
            throw new IllegalStateException();
        }
    }
}
