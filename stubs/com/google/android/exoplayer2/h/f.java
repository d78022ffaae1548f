// Small replacement for the video library's decoder interface f, written from the calls of
// h.a.b, which implements it.
package com.google.android.exoplayer2.h;

/**
 * Buffers are plain Object and failures plain Exception here, whereas the library's decoder
 * interface is generic over its input, output and exception types.
 */
public interface f {

    // Takes a free input buffer to fill; null when none is free.
    Object a() throws Exception;

    // Sets the position up to which queued input is decoded.
    void a(long position);

    // Queues an input buffer taken through a().
    void a(Object inputBuffer) throws Exception;

    // Takes the next decoded output buffer; null when nothing is ready.
    Object b() throws Exception;

    // Drops all queued input.
    void c();

    // Releases the decoder.
    void d();
}
