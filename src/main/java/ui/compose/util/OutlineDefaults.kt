/*
 * Default radius, treated as dp by CutoutShape, which doubles it for cutoutRadius.
 */
package ui.compose.util

val DefaultRadius = 24f
