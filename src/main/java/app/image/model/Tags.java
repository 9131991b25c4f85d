package app.image.model;

import app.image.codec.core.runtime.base.pipeline.TagConstants;

/**
 * Holds predefined tag values.
 */
public final class Tags
{
    /**
     * Contains the tag value.
     */
    public static final String TAG = TagConstants.TAG;
}
