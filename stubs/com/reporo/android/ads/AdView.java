/* Stand-in for the ad SDK's banner view: only a parameter type of the listener here. */
package com.reporo.android.ads;

public class AdView {
}
