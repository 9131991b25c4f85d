/*
 * Spacer attribute that adds nothing to EmptyAttribute beyond its constructor.
 */
package app.model.attrs;

public final class Spacer extends EmptyAttribute
{
    public Spacer(PacketHeader header)
    {
        super(header);
    }
}
