/*
 * Declares read access to two typed item collections (AbstractRequest and AbstractCommand) and
 * several scalar values, plus a write method that emits output to a CharStream.
 */
package app.pdf.core.document.graphics.content.operators.parsing;

import app.pdf.core.common.system.runtime.ItemCollection;
import lexer.input.CharStream;

public interface CommandRegistry {

    ItemCollection<AbstractRequest> getArguments();

    int getCount();

    ItemCollection<AbstractCommand> getCommands();

    Object getValue();

    double getScale();

    float getRatio();

    void write(CharStream output);
}
