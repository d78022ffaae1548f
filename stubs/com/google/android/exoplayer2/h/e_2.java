// Small replacement for the video library's decoded content e_2 (a subtitle), written from the
// calls of h.a.b, which hands it to output buffers.
package com.google.android.exoplayer2.h;

/**
 * Empty here; the library's subtitle type gives event times and cues.
 */
public interface e_2 {
}
