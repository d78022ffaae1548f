// Stand-in for the Facebook Audience Network's Ad: the type its listener callbacks name; no ad is
// ever loaded.
package com.facebook.ads;

/**
 * Empty in this stub; the real Ad interface declares methods such as destroy().
 */
public interface Ad {
}
