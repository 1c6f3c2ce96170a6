package com.bramenia.fingerprint.lock.screen.prank;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
