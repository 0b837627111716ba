/*
 * Stand-in for the Coil image loader's size (io.coil-kt, which no registry here serves): the width
 * and height that an image is to be loaded at, in pixels.
 */
package coil.size

data class Size(val width: Int, val height: Int)
