/*
 * Holds an AWT Color, exposed as nativeColor, for fills, strokes and gradients.
 */
package org.ixrador.color

class CPColor(val nativeColor: java.awt.Color)
