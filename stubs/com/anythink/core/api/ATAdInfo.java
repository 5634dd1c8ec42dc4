// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; the ad that a callback is about.
package com.anythink.core.api;

/**
 * Holds no ad data, unlike the real class.
 */
public class ATAdInfo {
}
