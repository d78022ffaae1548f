// Small replacement for the video library's decoder exception g, written from the calls of h.a.b,
// which declares it on its buffer methods.
package com.google.android.exoplayer2.h;

public class g extends Exception {

    /**
     * Only a message constructor here; the library's exception also takes a cause.
     */
    public g(String message) {
        super(message);
    }
}
