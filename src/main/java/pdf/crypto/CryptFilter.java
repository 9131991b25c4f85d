/*
 * Declares a crypt filter that encrypts and decrypts PDF strings, byte arrays and streams. Each
 * call takes a PdfObject that identifies the owning object. isEncrypted reports whether decryption
 * is active, setEnabled turns it on or off, and the password has a getter and setter.
 */
package pdf.crypto;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import tree.element.PdfObject;

public interface CryptFilter {
	// Whether a decryption handler is set.
	boolean isEncrypted();
	//
	// Gets the password for the encryption filter.
	String getPassword();
	//
	// Sets the password for the encryption filter.
	void setPassword(String password);
	//
	void setEnabled(boolean enabled);
	//
	// Encrypts a stream.
	SeekableStream encryptStream(SeekableStream content, PdfObject object);
	//
	// Encrypts a string using the encryption mechanism.
	String encryptString(String string, PdfObject object);
	//
	// Decrypts a string using the encryption mechanism.
	String decryptString(String string, PdfObject object);
	//
	// Decrypts a stream.
	SeekableStream decryptStream(SeekableStream content, PdfObject object);
	//
	// Decrypts bytes using the decryption mechanism.
	byte[] decryptBytes(byte[] bytes, PdfObject object);
}
