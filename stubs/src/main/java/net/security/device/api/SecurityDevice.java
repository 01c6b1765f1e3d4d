package net.security.device.api;

import java.util.UUID;

/**
 * Stand-in for the device-security SDK (not served here): it gives this device one token for the
 * process, which the app's server uses to tell devices apart.
 */
public final class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();
    private final SecuritySession session = new SecuritySession(UUID.randomUUID().toString());

    private SecurityDevice() {
    }

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public SecuritySession getDeviceToken() {
        return session;
    }
}
