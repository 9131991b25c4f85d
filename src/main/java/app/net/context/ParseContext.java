/*
 * What a packet handler works with: the reader over the packet bytes (which is also the stream it
 * skips in), the listener that receives finished records and the shared parse state.
 */
package app.net.context;

import app.net.io.DataReader;

public class ParseContext {
    private final DataReader reader;
    private final PacketListener listener;
    private final ParseState state;

    public ParseContext(DataReader reader, PacketListener listener, ParseState state) {
        this.reader = reader;
        this.listener = listener;
        this.state = state;
    }

    public DataReader reader() {
        return reader;
    }

    public DataReader stream() {
        return reader;
    }

    public PacketListener listener() {
        return listener;
    }

    public ParseState state() {
        return state;
    }
}
