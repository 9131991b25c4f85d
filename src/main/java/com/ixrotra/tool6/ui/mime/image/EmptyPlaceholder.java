/*
 * Declares an empty class in the image package.
 */
package com.ixrotra.tool6.ui.mime.image;

public class EmptyPlaceholder {
}
