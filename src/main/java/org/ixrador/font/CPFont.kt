/*
 * Holds an AWT Font, exposed as nativeFont, for setFont and the font factory.
 */
package org.ixrador.font

class CPFont(val nativeFont: java.awt.Font)
