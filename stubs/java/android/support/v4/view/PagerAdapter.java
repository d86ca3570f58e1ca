package android.support.v4.view;

// Stand-in for the support library's PagerAdapter, which material-calendarview 1.4.3 (the version
// served, built on the support library, not AndroidX) extends: the AndroidX class under the old name.
public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
