/*
 * Writes a token object to a character stream, counted or simple, or handles a batch of objects
 * read from input.
 */
package lexer.state;

import tree.element.PdfObject;
import lexer.input.CharStream;
import lexer.input.InputReader;

public interface TokenHandler
{
	void handleCounted(CharStream cs, PdfObject o, long[] parms);

	void handleSimple(CharStream cs, PdfObject o);

	void handleAll(InputReader reader, PdfObject[] objects);
}
