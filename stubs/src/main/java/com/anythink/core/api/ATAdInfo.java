package com.anythink.core.api;

/** Stand-in for AnyThink's description of a filled ad: the network, its placement and the eCPM. */
public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }
}
