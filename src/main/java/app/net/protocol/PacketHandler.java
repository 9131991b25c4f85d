/*
 * Decodes one kind of record from a packet stream: read in one step, update in passes chosen by
 * mode, and write hands the finished record on.
 */
package app.net.protocol;

import app.net.context.ParseContext;

public interface PacketHandler<T> {
    void read(ParseContext ctx, T data);

    void update(ParseContext ctx, T data, byte mode, int index);

    void write(ParseContext ctx, T data, int index);
}
