/*
 * Saves an image into a plain output stream: the encoded bytes are gathered in memory, then
 * copied to the stream.
 */
package app.image.model;

import java.io.IOException;
import java.io.OutputStream;

import app.image.exceptions.ImageSaveException;
import app.image.io.ByteArrayReader;

public class StreamSaveTask implements Runnable {
    private final ImageBase image;
    private final OutputStream stream;
    private final ImageOptions options;

    public StreamSaveTask(ImageBase image, OutputStream stream, ImageOptions options) {
        this.image = image;
        this.stream = stream;
        this.options = options;
    }

    @Override
    public void run() {
        ByteArrayReader buffer = new ByteArrayReader();
        image.saveToFormat(buffer, options, Canvas.full());
        try {
            stream.write(buffer.toArray());
            stream.flush();
        } catch (IOException e) {
            throw new ImageSaveException("Writing to the stream failed.", e);
        }
    }
}
