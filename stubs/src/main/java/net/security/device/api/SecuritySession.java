package net.security.device.api;

/** Stand-in for the device-security SDK's token holder. */
public final class SecuritySession {
    public final String token;

    SecuritySession(String token) {
        this.token = token;
    }
}
