/*
 * Marker attribute that adds nothing to EmptyAttribute beyond its constructor.
 */
package app.model.attrs;

public final class Marker extends EmptyAttribute
{
    public Marker(PacketHeader header)
    {
        super(header);
    }
}
