/*
 * Data attribute holding one int count, which reads 0 until setCount assigns it.
 */
package app.model.attrs;

public final class Counter extends DataAttribute
{
    private int count;

    public Counter(PacketHeader paramPacketHeader)
    {
        super(paramPacketHeader);
    }

    public final void setCount(int paramInt)
    {
        count = paramInt;
    }

    public final int getCount()
    {
        return count;
    }
}
