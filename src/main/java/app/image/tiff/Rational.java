/*
 * An unsigned 32-bit numerator over an unsigned 32-bit denominator.
 */
package app.image.tiff;

/**
 * Both parts are kept in longs so unsigned 32-bit values stay positive.
 */
public class Rational extends Number {
    private final long numerator;
    private final long denominator;

    public Rational(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    public long getDenominator() {
        return denominator;
    }

    @Override
    public double doubleValue() {
        // With a zero denominator this gives infinity or NaN rather than throwing.
        return (double) numerator / denominator;
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public long longValue() {
        // Truncating division: 7/2 gives 3, and a zero denominator throws ArithmeticException.
        return numerator / denominator;
    }

    @Override
    public int intValue() {
        // Narrows to int, dropping the high bits.
        return (int) longValue();
    }
}
