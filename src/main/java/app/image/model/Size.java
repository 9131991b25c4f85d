/*
 * A mutable float width and height with copy semantics. A private zero-size template backs
 * empty(), which returns a fresh copy so callers can never alter the shared instance. copyTo
 * underlies copy, assignTo and cloneObject. Equality uses exact float comparison, while hashCode
 * truncates both values to int.
 */
package app.image.model;

import app.image.codec.core.infrastructure.Immutable;
import app.image.codec.core.runtime.base.globalization.LocaleSource;
import app.render.util.BlockUtils;
import app.image.codec.core.runtime.base.lang.StructBase;
import app.render.text.Messages;
import app.image.codec.core.runtime.base.util.NumberFormats;
import app.image.codec.core.runtime.base.util.Wrapper;

/**
 * Describes the width and height of a measured object.
 */
@Immutable
public class Size extends StructBase<Size>
{

    private float width;

    private float height;

    /**
     * Represents an empty size.
     */
    private static final Size EMPTY = new Size();

    /**
     * Initializes a new instance of the Size class.
     */
    public Size()
    {
    }

    /**
     * Initializes a new instance of the Size class.
     */
    public Size(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns a copy of an empty size.
     * @return A size.
     */
    public static Size empty()
    {
        // Returns a new object on every call, so changing the result leaves the template at zero.
        return EMPTY.copy();
    }

    /**
     * Indicate that sizes are not equal.
     * @param s1 A size.
     * @param s2 Another size.
     * @return true if sizes are not equal. Otherwise, false.
     */
    public static boolean notEqual(Size s1, Size s2)
    {
        // Float == treats 0.0f and -0.0f as equal and NaN as unequal to everything, so a NaN width
        // always makes this return true. Either argument being null throws NullPointerException.
        return !(s1.width == s2.width &&
                s1.height == s2.height);
    }

    @Override
    public void assignTo(Object obj)
    {
        // Passing anything other than a Size throws ClassCastException.
        copyTo((Size)obj);
    }

    /**
     * Creates a copy of this size.
     * @return An exact copy of this size.
     */
    public final Size copy()
    {
        Size result = new Size();
        copyTo(result);
        return result;
    }

    /**
     * Indicate of a size is zero.
     * @return true if a size is zero. Otherwise, false.
     */
    public final boolean isZero()
    {
        // Both dimensions must be zero: Size(0, 5) is not zero.
        return (width == 0 && height == 0);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!BlockUtils.isInstance(obj, Size.class))
            return false;
        Size s1 = BlockUtils.cast(obj, Size.class);
        // Matching width and height is not enough; the Wrapper isSameAs check must also pass.
        return (s1.width == width) &&
                (s1.height == height) && Wrapper.of(s1).isSameAs(Wrapper.of(this));
    }

    @Override
    public int hashCode()
    {
        // Fractions are dropped before the XOR. For example, Size(3.7f, 5.2f) gives 3 ^ 5 = 6, the
        // same hash as Size(3.1f, 5.9f). Equal fields always give equal hashes.
        return ((int)width ^ (int)height);
    }

    /**
     * Sets the width value of a size.
     */
    public final void setWidth(float value)
    {
        width = value;
    }

    /**
     * Gets the height value of a size.
     */
    public final float getHeight()
    {
        return height;
    }

    /**
     * Gets the width value of a size.
     */
    public final float getWidth()
    {
        return width;
    }

    /**
     * Sets the height value of a size.
     */
    public final void setHeight(float value)
    {
        height = value;
    }

    /**
     * Copies the contents of this size into the specified size.
     * @param otherSize The size to copy the contents of
     * this size into.
     */
    public final void copyTo(Size otherSize)
    {
        // Only the target changes; a null target throws NullPointerException.
        otherSize.width = this.width;
        otherSize.height = this.height;
    }

    /**
    * Returns a String that represents the current size.
    */
    @Override
    public String toString()
    {
        // Both numbers are formatted with the default locale, so the decimal separator inside
        // "{Width=..., Height=...}" depends on where the code runs.
        return Messages.concat("{Width=", NumberFormats.format(width, LocaleSource.getDefault()), ", Height=", NumberFormats.format(height, LocaleSource.getDefault()), "}");
    }

    @Override
    public Object cloneObject()
    {
        return copy();
    }

}
