package com.anythink.splashad.api;

/** Stand-in for AnyThink's reason a splash ad was dismissed. */
public class ATSplashAdExtraInfo {
}
