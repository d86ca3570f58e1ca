package android.support.v4.util;

// Stand-in for the support library's SparseArrayCompat, which material-calendarview 1.4.3 (the
// version served, built on the support library, not AndroidX) uses: the AndroidX class under the
// old name.
public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
    public SparseArrayCompat() { super(); }
}
