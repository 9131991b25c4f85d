/*
 * Data attribute holding one int count, which reads 0 until setCount assigns it.
 */
package app.model.attrs;

public final class Counter extends DataAttribute
{
    private int count;

    public Counter(PacketHeader header)
    {
        super(header);
    }

    public final void setCount(int count)
    {
        this.count = count;
    }

    public final int getCount()
    {
        return count;
    }
}
