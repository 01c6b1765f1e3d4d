package com.anythink.core.api;

/** Stand-in for AnyThink's description of a filled ad: the network, its placement, the eCPM and the show. */
public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;
    private final String showId;

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm) {
        this(networkFirmId, networkPlacementId, ecpm, "");
    }

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm, String showId) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
        this.showId = showId;
    }

    /** The id of one show of the ad. */
    public String getShowId() {
        return showId;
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
