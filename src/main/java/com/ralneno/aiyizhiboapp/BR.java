package com.ralneno.aiyizhiboapp;

/**
 * Binding-resource ids of the app. The layouts declare no variables, so only the id for "all
 * properties" exists (the mapper's InnerBrLookup names it "_all").
 */
public class BR {
  public static final int _all = 0;
}
