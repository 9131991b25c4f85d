/*
 * Holds the shared state of a crypt filter: trailer dictionary, document, password and two
 * SecurityHandler slots. Every transform passes its input through unchanged when the matching
 * handler is null. Keys are chosen per object from the parent of the PdfObject argument, using its
 * object and generation numbers. Stream methods read the whole input into memory, transform it as
 * one byte array and return a new ByteArrayStream rewound to the start. Decryption and isEncrypted
 * depend only on the decryption slot.
 */
package pdf.crypto;

import app.image.engine.core.internal.common.errors.NotImplementedException;
import app.imaging.core.runtime.lang.system.StreamTooLargeException;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import app.imaging.core.runtime.encryption.SecurityHandler;
import pdf.document.CharPredicates;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfObject;

abstract class BaseCryptFilter implements CryptFilter {
	//
	private PdfDictionary dictionary;
	//
	// Document from which the password and encryption dictionary are read.
	private PdfCatalog trailerable;
	//
	// Gets or sets the crypto handler that is used for encryption.
	private SecurityHandler encryptionHandler;
	//
	// Optional crypto options.
	private CryptoOptions options;
	//
	// Gets or sets the crypto handler that is used for decryption.
	private SecurityHandler decryptionHandler;
	// Gets or sets the password for the encryption filter.
	private String password;
	
	//
	public PdfDictionary getDictionary() {
		return dictionary;
	}

	//
	public SecurityHandler getEncryptionHandler() {
		return encryptionHandler;
	}

	//
	public PdfCatalog getTrailerable() {
		return trailerable;
	}

	@Override
	public String getPassword() {
		// Password is read lazily from the trailerable if it was not set.
		if (password == null) {
			// A null password means the password is read from the document and then cached, so
			// later document changes go unseen until setPassword(null) is called. If the document
			// also returns null, the lookup repeats on the next call.
			password = trailerable.getPassword();
		}
		return password;
	}

	@Override
	public void setPassword(String password) {
		this.password = password;
	}

	//
	public void setEncryptionHandler(SecurityHandler encryptionHandler) {
		this.encryptionHandler = encryptionHandler;
	}

	@Override
	public boolean isEncrypted() {
		return decryptionHandler != null;
	}

	//
	public void setDecryptionHandler(SecurityHandler decryptionHandler) {
		this.decryptionHandler = decryptionHandler;
	}

	//
	public void setOptions(CryptoOptions options) {
		this.options = options;
	}

	//
	public void setDictionary(PdfDictionary dictionary) {
		this.dictionary = dictionary;
	}

	public void setTrailerable(PdfCatalog trailerable) {
		this.trailerable = trailerable;
	}

	// Encrypts bytes using the encryption mechanism.
	public byte[] encryptBytes(byte[] bytes, PdfObject object) {
		// object.getParent() must be non-null whenever a handler is set; with no handler the same
		// array instance is returned.
		return encryptionHandler == null ? bytes : encryptionHandler.encrypt(bytes, object.getParent().getObjectNumber(), object.getParent().getGeneration());
	}

	// Encrypts a string using the encryption mechanism.
	@Override
	public String encryptString(String string, PdfObject object) {
		return encryptionHandler == null ? string : CharPredicates.bytesToString(encryptBytes(CharPredicates.stringToBytes(string), object));
	}

	//
	@Override
	public byte[] decryptBytes(byte[] bytes, PdfObject object) {
		return decryptionHandler == null ? bytes : decryptionHandler.decrypt(bytes, object.getParent().getObjectNumber(),
			object.getParent().getGeneration());
	}

	//
	@Override
	public String decryptString(String string, PdfObject object) {
		// Returns the input unchanged when there is no handler, when the object has no parent to
		// supply object and generation numbers, or when the string equals the literal shown.
		// Otherwise the decrypted bytes pass through decodeBytes before becoming a string, a step
		// encryptString does not take.
		return decryptionHandler == null || object.getParent() == null || "UnknownVal".equals(string)
			? string
			: CharPredicates.bytesToString(CharPredicates.decodeBytes(decryptionHandler
				.decrypt(CharPredicates.stringToBytes(string), object.getParent().getObjectNumber(), object.getParent().getGeneration())));
	}

	//
	// Encrypts a stream.
	@Override
	public SeekableStream encryptStream(SeekableStream content, PdfObject object) {
		if (encryptionHandler == null)
			return content;
		try {
			// Seeks to the start so the whole content is read whatever the current position; the
			// length is cast to int and the content held in one array.
			content.seek(0L, 0);
			var length = (int) content.getLength();
			var bytes = new byte[length];
			content.read(bytes, 0, length);
			var encrypted = encryptBytes(bytes, object);
			var stream = new ByteArrayStream(encrypted);
			stream.seek(0L, 0);
			return stream;
		} catch (StreamTooLargeException e) {
			throw new NotImplementedException("Decryption of huge streams is not implemented.");
		}
	}

	//
	// Decrypts a stream.
	@Override
	public SeekableStream decryptStream(SeekableStream content, PdfObject object) {
		if (decryptionHandler == null)
			return content;
		try {
			content.seek(0L, 0);
			var length = (int) content.getLength();
			var bytes = new byte[length];
			content.read(bytes, 0, length);
			var stream = new ByteArrayStream(decryptBytes(bytes, object));
			stream.seek(0L, 0);
			return stream;
		} catch (StreamTooLargeException e) {
			throw new NotImplementedException("Encryption of huge streams is not implemented.");
		}
	}
}
