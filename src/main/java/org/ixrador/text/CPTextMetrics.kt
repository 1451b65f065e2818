/*
 * Measured size of a piece of text, as a width and a height.
 */
package org.ixrador.text

interface CPTextMetrics {
    val width: Double
    val height: Double
}
