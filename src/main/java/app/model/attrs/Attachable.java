/*
 * Value attribute holding one Attachment reference, stored and returned as given, and null until
 * setAttachment is called.
 */
package app.model.attrs;

import app.image.model.Attachment;

public final class Attachable extends ValueAttribute
{
    private Attachment attachment;

    public Attachable(PacketHeader header)
    {
        super(header);
    }

    public final Attachment getAttachment()
    {
        return attachment;
    }

    public final void setAttachment(Attachment attachment)
    {
        this.attachment = attachment;
    }
}
