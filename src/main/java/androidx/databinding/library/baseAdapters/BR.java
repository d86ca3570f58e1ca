package androidx.databinding.library.baseAdapters;

/**
 * The binding-variable ids as the data-binding adapters library sees them: the same ids as the
 * app's BR.
 */
public class BR extends com.dratelin.BR {
}
