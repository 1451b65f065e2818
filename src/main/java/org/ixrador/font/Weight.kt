/*
 * Font weights; the tests expect BOLD to give Font.BOLD and NORMAL to give Font.PLAIN.
 */
package org.ixrador.font

enum class Weight { NORMAL, BOLD }
