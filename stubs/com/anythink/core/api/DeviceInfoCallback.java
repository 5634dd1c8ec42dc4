// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; answered with this device's ids as JSON.
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String result);
}
