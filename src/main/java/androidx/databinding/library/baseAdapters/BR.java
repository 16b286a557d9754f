package androidx.databinding.library.baseAdapters;

/**
 * Binding-resource ids of the data-binding adapters library: only the id for "all properties".
 */
public class BR {
  public static final int _all = 0;
}
