// Stand-in for the image picker's com.github.dhaval2404.imagepicker.constant.ImageProvider (not
// served by Maven Central): where the picked image comes from.
package com.github.dhaval2404.imagepicker.constant;

/**
 * Lacks the image picker library's BOTH value.
 */
public enum ImageProvider {
    GALLERY,
    CAMERA
}
