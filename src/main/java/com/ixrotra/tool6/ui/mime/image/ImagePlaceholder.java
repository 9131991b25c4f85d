/*
 * Declares an empty class that has no fields or methods.
 */
package com.ixrotra.tool6.ui.mime.image;

public class ImagePlaceholder {

}
