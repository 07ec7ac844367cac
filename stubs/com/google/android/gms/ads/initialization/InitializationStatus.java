package com.google.android.gms.ads.initialization;

/** Stand-in for the AdMob SDK's InitializationStatus. */
public interface InitializationStatus {}
