// Stand-in for the TopOn ad SDK (com.anythink.*), which no registry here serves: only the
// members that ChggManager calls. No network and no real ads; a debugger setting is only logged.
package com.anythink.core.api;

public class ATDebuggerConfig {
    final int networkFirmId;

    ATDebuggerConfig(int networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public static class Builder {
        final int networkFirmId;

        public Builder(int networkFirmId) {
            this.networkFirmId = networkFirmId;
        }

        public ATDebuggerConfig build() {
            return new ATDebuggerConfig(networkFirmId);
        }
    }
}
