// Stand-in for the unserved SparkButton library: the shrunk name of SparkEventListener that ProductAdapter writes.
package com.varunest.sparkbutton;

/**
 * SparkEventListener under its shrunk name.
 */
public interface e extends SparkEventListener {
}
