// Stand-in for the ads SDK: only the members that MainActivity uses.
package com.google.ads;

public interface Ad {
}
