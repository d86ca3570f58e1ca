// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which Maven Central does not
// serve: only the members this app calls.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
