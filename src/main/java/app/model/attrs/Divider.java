/*
 * Divider attribute that adds nothing to EmptyAttribute beyond its constructor.
 */
package app.model.attrs;

public final class Divider extends EmptyAttribute
{
    public Divider(PacketHeader header)
    {
        super(header);
    }
}
