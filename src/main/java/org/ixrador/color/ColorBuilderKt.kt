@file:JvmName("ColorBuilderKt")

package org.ixrador.color

/**
 * One shared ColorBuilder, created when this file's class first loads.
 */
val instance = ColorBuilder()
