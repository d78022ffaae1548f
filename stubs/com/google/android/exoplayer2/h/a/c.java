// Small replacement for the video library's output buffer c, written from the calls of h.a.b,
// which creates it with new c(this): release() puts it back into b's output pool.
package com.google.android.exoplayer2.h.a;

import com.google.android.exoplayer2.h.j;

final class c extends j {

    private final b owner;

    c(b owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        this.owner.a(this);
    }
}
