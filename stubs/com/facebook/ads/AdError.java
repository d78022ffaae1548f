// Stand-in for the Facebook Audience Network's AdError: the error type of AdListener.onError;
// nothing ever reports one.
package com.facebook.ads;

/**
 * Empty here; the real AdError carries an error code and message.
 */
public class AdError {
}
