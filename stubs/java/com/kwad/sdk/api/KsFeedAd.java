// Stand-in for the Kuaishou ad SDK's KsFeedAd (not served); written from this app's callers (BookCategory only holds one).
package com.kwad.sdk.api;

/**
 * A loaded feed ad of the Kuaishou ad network.
 */
public interface KsFeedAd {
}
