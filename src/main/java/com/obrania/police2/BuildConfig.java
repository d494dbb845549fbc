package com.obrania.police2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
