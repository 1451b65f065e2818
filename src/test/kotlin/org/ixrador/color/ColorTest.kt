/*
 * Checks that a colour built through the shared instance builder keeps each of its four channels,
 * read back as unsigned bytes.
 */
package org.ixrador.color

import kotlin.test.Test
import kotlin.test.assertEquals

class ColorTest {
    @Test
    fun `channels built through the shared builder read back as UByte`() {
        val c = CPColor(instance.create(10u, 20u, 200u, 250u)).nativeColor
        assertEquals(listOf<UByte>(10u, 20u, 200u, 250u), listOf(c.uRed, c.uGreen, c.uBlue, c.uAlpha))
    }
}
