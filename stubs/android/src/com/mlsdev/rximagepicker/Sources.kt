// Stand-in for the image picker library com.mlsdev.rximagepicker (not served): an ACTION_GET_CONTENT request and a content copy.
package com.mlsdev.rximagepicker

/**
 * Stand-in for the image picker library (com.mlsdev.rximagepicker, not served): where an image
 * comes from.
 */
enum class Sources {
    GALLERY
}
